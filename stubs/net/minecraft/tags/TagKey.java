/*
 * Stand-in for Minecraft (not shipped): the id of a tag over objects of type T.
 */
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
