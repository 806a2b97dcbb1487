/*
 * Stand-in for Minecraft (not shipped): what dealt a hit: the entity that caused it, the one that
 * struck (the same for melee, the arrow for a shot) and the damage type's tags.
 */
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity direct;
    private final Entity causing;
    private final Set<TagKey<DamageSource>> tags;

    @SafeVarargs
    public DamageSource(Entity direct, Entity causing, TagKey<DamageSource>... tags) {
        this.direct = direct;
        this.causing = causing;
        this.tags = Set.of(tags);
    }

    /** Causing entity. */
    public Entity m_7639_() {
        return causing;
    }

    /** Direct entity. */
    public Entity m_7640_() {
        return direct;
    }

    /** Has that damage-type tag. */
    public boolean m_269533_(TagKey<DamageSource> tag) {
        return tags.contains(tag);
    }
}
