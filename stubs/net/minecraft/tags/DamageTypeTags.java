/*
 * Stand-in for Minecraft (not shipped): the damage-type tags the mod reads.
 */
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;

public class DamageTypeTags {
    /** Explosion damage. */
    public static final TagKey<DamageSource> f_268415_ = new TagKey<>(new ResourceLocation("is_explosion"));
}
