/*
 * Stand-in for Minecraft (not shipped): a world with plain state a run sets up (time, weather,
 * blocks, entities). What the game would do but cannot here, explosions, destroyed blocks and
 * dropped stacks, is recorded so a run can see it.
 */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public enum ExplosionInteraction { NONE }

    public record Explosion(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
    }

    /** Client side. */
    public final boolean f_46443_;
    /** The level's random draws. */
    public final RandomSource f_46441_;
    public boolean day = true;
    public boolean raining;
    public boolean thundering;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<BlockPos> destroyed = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();

    public Level(boolean clientSide, RandomSource random) {
        f_46443_ = clientSide;
        f_46441_ = random;
    }

    /** Explode; recorded. */
    public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, power, interaction));
    }

    /** Add an entity. */
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /** Is day. */
    public boolean m_46461_() {
        return day;
    }

    /** Raining at that position. */
    public boolean m_46758_(BlockPos pos) {
        return raining;
    }

    /** Thundering. */
    public boolean m_46471_() {
        return thundering;
    }

    /** Block state; air where nothing is set. */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    /** Destroy a block: it becomes air, and the position is recorded. */
    public boolean m_7740_(BlockPos pos, boolean drop, Entity entity, int depth) {
        if (m_8055_(pos).m_60795_()) {
            return false;
        }
        blocks.remove(pos);
        return destroyed.add(pos);
    }

    /** Entities of that class whose box meets the box and that pass the predicate. */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && predicate.test(entity)).toList();
    }
}
