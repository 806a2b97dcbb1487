/*
 * Stand-in for Minecraft (not shipped): marks a hostile mob.
 */
package net.minecraft.world.entity.monster;

public interface Enemy {
}
