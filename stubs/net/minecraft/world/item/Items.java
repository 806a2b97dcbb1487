/*
 * Stand-in for Minecraft (not shipped): the game's items the mod names.
 */
package net.minecraft.world.item;

public class Items {
    /** The book. */
    public static final Item f_42517_ = new Item();
}
