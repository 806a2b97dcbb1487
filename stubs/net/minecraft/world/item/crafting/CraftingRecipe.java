/*
 * Stand-in for Minecraft (not shipped): a recipe of the crafting grid.
 */
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer> {
    /** Its tab in the recipe book. */
    CraftingBookCategory m_245232_();
}
