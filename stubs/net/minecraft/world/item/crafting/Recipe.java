/*
 * Stand-in for Minecraft (not shipped): a recipe over a container of type C.
 */
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    /** Matches the container's contents. */
    boolean m_5818_(C container, Level level);

    /** Assembles the result from the container. */
    ItemStack m_5874_(C container, RegistryAccess access);

    /** Fits a grid of that width and height. */
    boolean m_8004_(int width, int height);

    /** The result. */
    ItemStack m_8043_(RegistryAccess access);

    /** The id. */
    ResourceLocation m_6423_();

    /** The serializer. */
    RecipeSerializer<?> m_7707_();

    /** The ingredients. */
    NonNullList<Ingredient> m_7527_();
}
