/*
 * Stand-in for Forge's registries (not shipped): a registry of game objects keyed by id.
 */
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** The object stored under the id, or null when none is. */
    V getValue(ResourceLocation key);

    /** The id the object is stored under, or null when it is not in the registry. */
    ResourceLocation getKey(V value);
}
