/*
 * Stand-in for Minecraft (not shipped): a block position.
 */
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /** Offset. */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }
}
