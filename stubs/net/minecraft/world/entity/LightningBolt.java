/*
 * Stand-in for Minecraft (not shipped): a lightning bolt entity; the game would strike when it ticks.
 */
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public boolean visualOnly;

    public LightningBolt(Level level) {
        super(level);
    }

    /** Set visual only. */
    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }
}
