/*
 * Stand-in for Minecraft (not shipped): the base of arrows.
 */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    protected AbstractArrow(Level level) {
        super(level);
    }
}
