/*
 * Stand-in for Minecraft (not shipped): recipe-book tabs of crafting recipes.
 */
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    MISC
}
