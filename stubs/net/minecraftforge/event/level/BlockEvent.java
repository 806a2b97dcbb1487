/*
 * Stand-in for Forge's events (not shipped): BreakEvent is posted when a player breaks a block.
 */
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        private final BlockPos pos;
        private final Player player;

        public BreakEvent(BlockPos pos, Player player) {
            this.pos = pos;
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }

        public BlockPos getPos() {
            return pos;
        }
    }
}
