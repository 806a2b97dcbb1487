/*
 * Stand-in for Minecraft (not shipped): the enchanted book, whose stack stores enchantments for an
 * anvil rather than carrying them.
 */
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public static final EnchantedBookItem ITEM = new EnchantedBookItem();

    /** A new enchanted-book stack storing that enchantment at that level. */
    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack stack = new ItemStack(ITEM);
        stack.getStoredEnchantments().put(instance.enchantment, instance.level);
        return stack;
    }
}
