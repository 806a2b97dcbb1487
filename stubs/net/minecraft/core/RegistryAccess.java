/*
 * Stand-in for Minecraft (not shipped): the game's registries as a recipe sees them (type only).
 */
package net.minecraft.core;

public interface RegistryAccess {
}
