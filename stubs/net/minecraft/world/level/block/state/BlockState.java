/*
 * Stand-in for Minecraft (not shipped): a block as placed, named, with its destroy speed (negative
 * for an unbreakable block).
 */
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record BlockState(String name, float destroySpeed) {
    public static final BlockState AIR = new BlockState("air", 0.0f);

    /** Is air. */
    public boolean m_60795_() {
        return this == AIR;
    }

    /** Destroy speed at that position. */
    public float m_60800_(Level level, BlockPos pos) {
        return destroySpeed;
    }
}
