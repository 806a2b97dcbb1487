/*
 * Stand-in for Minecraft (not shipped): a thing in a level, with plain position, velocity and
 * state flags a run sets; no physics or AI.
 */
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 velocity = new Vec3(0, 0, 0);
    /** Hurt-marked: its velocity changed and is sent to clients. */
    public boolean f_19864_;
    /** Tick count. */
    public int f_19797_;
    /** Fall distance. */
    public float f_19789_;
    /** Rules out a critical hit on this entity. */
    public boolean f_146810_;
    public boolean inWater;
    public boolean onGround = true;
    public boolean sprinting;
    public boolean passenger;
    public boolean shiftDown;
    public boolean crouching;
    public int fireSeconds;

    public Entity(Level level) {
        this.level = level;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    /** Position. */
    public Vec3 m_20182_() {
        return position;
    }

    /** Block position. */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_()));
    }

    /** Velocity. */
    public Vec3 m_20184_() {
        return velocity;
    }

    /** Set velocity. */
    public void m_20256_(Vec3 velocity) {
        this.velocity = velocity;
    }

    /** Level. */
    public Level m_9236_() {
        return level;
    }

    /** In water. */
    public boolean m_20069_() {
        return inWater;
    }

    /** On ground. */
    public boolean m_20096_() {
        return onGround;
    }

    /** Sprinting. */
    public boolean m_20142_() {
        return sprinting;
    }

    /** Riding something. */
    public boolean m_20159_() {
        return passenger;
    }

    /** Shift key down. */
    public boolean m_6144_() {
        return shiftDown;
    }

    /** Crouching. */
    public boolean m_6047_() {
        return crouching;
    }

    /** Set on fire for that many seconds, unless it already burns longer. */
    public void m_20254_(int seconds) {
        fireSeconds = Math.max(fireSeconds, seconds);
    }

    /** On fire. */
    public boolean m_6060_() {
        return fireSeconds > 0;
    }

    /** Teleport there. */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        m_6027_(x, y, z);
        return true;
    }

    /** Set position. */
    public void m_6027_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    /** Distance to another entity. */
    public float m_20270_(Entity other) {
        Vec3 d = other.position.m_82546_(position);
        return (float) Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_);
    }

    /** Bounding box: 0.6 wide and 1.8 high at the position. */
    public AABB m_20191_() {
        return new AABB(m_20185_() - 0.3, m_20186_(), m_20189_() - 0.3, m_20185_() + 0.3, m_20186_() + 1.8, m_20189_() + 0.3);
    }

    /** Drop a stack into the level; recorded. */
    public void m_19983_(ItemStack stack) {
        level.dropped.add(stack);
    }
}
