/*
 * Stand-in for Minecraft (not shipped): a numbered set of item slots.
 */
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /** Size. */
    int m_6643_();

    /** The stack in a slot. */
    ItemStack m_8020_(int slot);
}
