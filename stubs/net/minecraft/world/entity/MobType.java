/*
 * Stand-in for Minecraft (not shipped): the kind of creature, compared by identity.
 */
package net.minecraft.world.entity;

public class MobType {
    /** Undefined. */
    public static final MobType f_21640_ = new MobType();
    /** Undead. */
    public static final MobType f_21641_ = new MobType();
}
