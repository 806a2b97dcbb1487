/*
 * Defines a main-hand enchantment for the WEAPON category on top of ModEnchantment. Its m_6586_
 * override returns the level cap passed to the constructor.
 */
package com.selbenia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WeaponModEnchantment extends ModEnchantment {
    private final int maxLevel;

    public WeaponModEnchantment(Enchantment.Rarity rarity, int minBase, int maxLevel) {
        super(rarity, EnchantmentCategory.WEAPON, minBase, EquipmentSlot.MAINHAND);
        this.maxLevel = maxLevel;
    }

    @Override
    public int m_6586_() {
        return maxLevel;
    }
}
