/*
 * Enchantment for armor whose category and single slot the caller chooses; cost bounds come from
 * ModEnchantment, and m_6586_ returns the maxLevel given to the constructor.
 */
package com.selbenia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ArmorModEnchantment extends ModEnchantment {
    private final int maxLevel;

    public ArmorModEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot slot, int minBase, int maxLevel) {
        super(rarity, category, minBase, slot);
        this.maxLevel = maxLevel;
    }

    @Override public int m_6586_() { return maxLevel; }
}
