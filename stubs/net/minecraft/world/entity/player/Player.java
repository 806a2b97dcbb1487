/*
 * Stand-in for Minecraft (not shipped): a player, with experience and a shield cooldown.
 */
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public int experience;
    public int shieldCooldown;

    public Player(Level level) {
        super(level);
    }

    /** Give experience points. */
    public void m_6756_(int points) {
        experience += points;
    }

    /** Disable the shield, as the game does when sure is true: a 100-tick cooldown, and blocking stops. */
    public void m_36384_(boolean sure) {
        shieldCooldown = 100;
        blocking = false;
    }
}
