/*
 * Stand-in for Minecraft (not shipped): reads a recipe type from a data pack's JSON and moves it
 * between server and client.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /** From JSON. */
    T m_6729_(ResourceLocation id, JsonObject json);

    /** From the network. */
    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

    /** To the network. */
    void m_6178_(FriendlyByteBuf buf, T recipe);
}
