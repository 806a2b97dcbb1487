/*
 * Stand-in for Minecraft (not shipped): an enchantment's definition. The host reads rarity,
 * category and slots; subclasses override the cost window, level cap and flags.
 */
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    public final Rarity rarity;
    public final EnchantmentCategory category;
    public final EquipmentSlot[] slots;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    /** Lowest enchanting cost at a level. */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /** Highest enchanting cost at a level. */
    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    /** Max level. */
    public int m_6586_() {
        return 1;
    }

    /** Tradeable by villagers. */
    public boolean m_6594_() {
        return true;
    }

    /** Discoverable in loot and the enchanting table. */
    public boolean m_6592_() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(this));
    }
}
