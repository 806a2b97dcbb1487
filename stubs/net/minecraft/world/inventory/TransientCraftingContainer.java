/*
 * Stand-in for Minecraft (not shipped): a crafting grid of width x height slots, all empty at first.
 */
package net.minecraft.world.inventory;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
    private final ItemStack[] slots;

    public TransientCraftingContainer(int width, int height) {
        slots = new ItemStack[width * height];
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public void setItem(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    @Override
    public int m_6643_() {
        return slots.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }
}
