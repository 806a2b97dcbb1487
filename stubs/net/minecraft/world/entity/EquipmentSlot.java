/*
 * Stand-in for Minecraft (not shipped): where an entity holds or wears a stack.
 */
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    /** An armour slot. */
    public boolean m_254934_() {
        return this != MAINHAND && this != OFFHAND;
    }
}
