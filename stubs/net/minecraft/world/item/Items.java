/*
 * Stand-in for Minecraft (not shipped): the game's items the mod names.
 */
package net.minecraft.world.item;

public class Items {
    /** Air, what ForgeRegistries.ITEMS gives for an unknown id. */
    public static final Item f_41852_ = new Item();

    /** The book. */
    public static final Item f_42517_ = new Item();
}
