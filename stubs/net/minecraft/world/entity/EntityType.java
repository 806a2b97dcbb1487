/*
 * Stand-in for Minecraft (not shipped): an entity type that creates its entities.
 */
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** Lightning bolt. */
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);

    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    /** Create one in that level. */
    public T m_20615_(Level level) {
        return factory.apply(level);
    }
}
