/*
 * Stand-in for Minecraft and Forge's stack extension (not shipped): an item, a count, the
 * enchantments it carries and, for an enchanted book, the ones it stores.
 */
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private final Map<Enchantment, Integer> storedEnchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** Puts an enchantment on the stack, as an enchanting table or anvil does. */
    public ItemStack enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
        return this;
    }

    public Map<Enchantment, Integer> getStoredEnchantments() {
        return storedEnchantments;
    }

    /** The level of the enchantment on the stack, 0 when absent. */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return m_41619_() ? 0 : enchantments.getOrDefault(enchantment, 0);
    }

    /** Is empty. */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /** Count. */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** Is that item. */
    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    /** Item. */
    public Item m_41720_() {
        return item;
    }

    /** Copy, with its enchantments. */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        copy.storedEnchantments.putAll(storedEnchantments);
        return copy;
    }

    /** Shrink. */
    public void m_41774_(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (storedEnchantments.isEmpty() ? "" : " storing " + storedEnchantments);
    }
}
