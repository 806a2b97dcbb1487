/*
 * Fixes the category to BOW and the slot to MAINHAND, leaving rarity, cost base and maxLevel to
 * the caller; m_6586_ returns that maxLevel unchanged.
 */
package com.selbenia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BowModEnchantment extends ModEnchantment {
    private final int maxLevel;

    public BowModEnchantment(Rarity rarity, int minBase, int maxLevel) {
        super(rarity, EnchantmentCategory.BOW, minBase, EquipmentSlot.MAINHAND);
        this.maxLevel = maxLevel;
    }

    @Override public int m_6586_() { return maxLevel; }
}
