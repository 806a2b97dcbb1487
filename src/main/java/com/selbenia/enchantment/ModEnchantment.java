/*
 * Base for this mod's enchantments that derives both cost bounds from one stored minBase, so
 * subclasses pass only rarity, category and slots and supply their own m_6586_. With minBase 15 at
 * level 3, m_6183_ gives 39 and m_6175_ gives 79.
 */
package com.selbenia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public abstract class ModEnchantment extends Enchantment {
    private final int minBase;

    protected ModEnchantment(Rarity rarity, EnchantmentCategory category, int minBase, EquipmentSlot... slots) {
        super(rarity, category, slots);
        this.minBase = minBase;
    }

    // Cost window: base plus 8 per level, upper bound 40 above the lower one
    @Override public int m_6183_(int level) { return minBase + (level * 8); }
    @Override public int m_6175_(int level) { return m_6183_(level) + 40; }
    @Override public boolean m_6594_() { return true; }
    @Override public boolean m_6592_() { return true; }
}
