/*
 * Stand-in for Minecraft (not shipped): an effect on an entity, with duration in ticks and a
 * zero-based amplifier.
 */
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    /**
     * This stub's duration is final and never changes, whereas the game's instance counts it down
     * as it ticks.
     */
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    /** Effect. */
    public MobEffect m_19544_() {
        return effect;
    }

    /** Duration. */
    public int m_19557_() {
        return duration;
    }

    /** Amplifier. */
    public int m_19564_() {
        return amplifier;
    }

    /** Ambient. */
    public boolean m_19571_() {
        return ambient;
    }

    /** Visible. */
    public boolean m_19572_() {
        return visible;
    }

    @Override
    public String toString() {
        return effect + " x" + (amplifier + 1) + " for " + duration + " ticks";
    }
}
