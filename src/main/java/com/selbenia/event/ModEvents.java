/*
 * Turns custom enchantment levels on a player's gear into game effects by reacting to Forge
 * events, and each handler returns early when the level's f_46443_ flag is set. Damage dealt by a
 * player is split between two handlers of the same damage event: one for hits whose direct and
 * causing entities are the same, one for hits delivered by an arrow, and no hit can pass both
 * filters. Each of these reads enchantment levels from the stack returned by player.m_21205_() in
 * a fixed sequence. It rolls chances against level-scaled thresholds, applies effects to the
 * target and rescales the event's amount in place, so later multipliers compound on earlier ones.
 * A block-break handler extends breaking to the surrounding ring, and a per-tick handler keeps
 * effects from gear in the HEAD, CHEST, LEGS and FEET slots topped up, with small static
 * predicates supporting them.
 */
package com.selbenia.event;

import com.selbenia.SelbeNia;
import com.selbenia.enchantment.ModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SelbeNia.MODID)
public class ModEvents {

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        DamageSource source = event.getSource();
        // Damage whose source carries the f_268415_ damage-type tag is ignored outright, so none
        // of the effects below runs for it.
        if (source.m_269533_(DamageTypeTags.f_268415_)) {
            return;
        }
        // Binds the causing entity as player; any non-player cause, including a null one, stops
        // here because instanceof fails.
        if (!(source.m_7639_() instanceof Player player)) {
            return;
        }
        // Only direct melee hits, not projectiles
        if (source.m_7640_() != source.m_7639_()) {
            return;
        }

        LivingEntity target = event.getEntity();
        Level level = target.m_9236_();
        // Returns when the level's f_46443_ flag is set, so every roll, heal and entity change
        // below happens only when it is clear.
        if (level.f_46443_) {
            return;
        }

        // Every enchantment lookup below reads this one stack; a level of 0 means the enchantment
        // is absent and its block is skipped.
        ItemStack stack = player.m_21205_();

        // Concentrated Blow runs first, so its bonus is already part of the amount that Vampirism
        // reads and that every later multiplier scales.
        int concentratedBlow = stack.getEnchantmentLevel(ModEnchantments.CONCENTRATED_BLOW.get());
        if (concentratedBlow > 0 && isCriticalHit(player, target)) {
            // Adds 25% per level: level 2 turns 8 damage into 8 × 1.5 = 12.
            event.setAmount(event.getAmount() * (1.0f + 0.25f * concentratedBlow));
        }

        int vampirism = stack.getEnchantmentLevel(ModEnchantments.VAMPIRISM.get());
        if (vampirism > 0 && !target.m_21224_()) {
            // Heals 15% per level of the amount as it stands here, before Night Blade and the
            // later multipliers, with a floor of 1: 8 damage at level 2 gives 2.4, while 2 damage
            // at level 1 gives 0.3 and is raised to 1.0.
            float healAmount = Math.max(1.0f, event.getAmount() * 0.15f * vampirism);
            player.m_5634_(healAmount);
        }

        int explosive = stack.getEnchantmentLevel(ModEnchantments.EXPLOSIVE.get());
        // Each chance roll compares a fresh draw from level.f_46441_ with a threshold that grows
        // linearly with the level; here 0.25 per level, so level 3 needs a draw under 0.75. Draws
        // are taken in sequence from the same source, so adding or removing a rolling block shifts
        // the draws every later block sees.
        if (explosive > 0 && level.f_46441_.m_188501_() < 0.25f * explosive) {
            float power = 1.2f * explosive;
            // Explodes at the target's position with power 1.2 per level, the player passed as the
            // source entity and ExplosionInteraction.NONE as the interaction mode.
            level.m_254849_(player, target.m_20185_(), target.m_20186_(), target.m_20189_(), power, Level.ExplosionInteraction.NONE);
        }

        int frostbite = stack.getEnchantmentLevel(ModEnchantments.FROSTBITE.get());
        if (frostbite > 0 && level.f_46441_.m_188501_() < 0.2f * frostbite) {
            // Effect duration is in ticks and the amplifier is zero-based: level 2 gives 40 + 80 =
            // 120 ticks at amplifier 1. Frost Arrow applies this same f_19597_ effect.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 + 40 * frostbite, frostbite - 1));
        }

        int blinking = stack.getEnchantmentLevel(ModEnchantments.BLINKING.get());
        if (blinking > 0 && level.f_46441_.m_188501_() < 0.15f * blinking) {
            // Moves the target by (draw − 0.5) × 24 on X and Z independently, so a draw in [0,1)
            // lands within 12 of the start on each axis; the height is kept and m_20984_ receives
            // true as its last argument.
            double tx = target.m_20185_() + (level.f_46441_.m_188500_() - 0.5d) * 24.0d;
            double tz = target.m_20189_() + (level.f_46441_.m_188500_() - 0.5d) * 24.0d;
            target.m_20984_(tx, target.m_20186_(), tz, true);
        }

        int poison = stack.getEnchantmentLevel(ModEnchantments.POISON.get());
        if (poison > 0 && level.f_46441_.m_188501_() < 0.2f * poison) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60 + 40 * poison, poison - 1));
        }

        int lightning = stack.getEnchantmentLevel(ModEnchantments.LIGHTNING.get());
        if (lightning > 0 && level.f_46441_.m_188501_() < 0.12f * lightning) {
            // The entity factory call can yield null, so the bolt is only positioned, given
            // m_20874_(false) and added with m_7967_ when creation succeeded.
            LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
            if (bolt != null) {
                bolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                bolt.m_20874_(false);
                level.m_7967_(bolt);
            }
        }

        int levitation = stack.getEnchantmentLevel(ModEnchantments.LEVITATION.get());
        if (levitation > 0 && level.f_46441_.m_188501_() < 0.15f * levitation) {
            // Amplifier stays 0; only the duration scales, 20 ticks per level plus 20.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20 + 20 * levitation, 0));
        }

        int hunger = stack.getEnchantmentLevel(ModEnchantments.HUNGER.get());
        if (hunger > 0 && level.f_46441_.m_188501_() < 0.2f * hunger) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 80 + 40 * hunger, hunger - 1));
        }

        int wither = stack.getEnchantmentLevel(ModEnchantments.WITHER.get());
        if (wither > 0 && level.f_46441_.m_188501_() < 0.15f * wither) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60 + 40 * wither, wither - 1));
        }

        int blindness = stack.getEnchantmentLevel(ModEnchantments.BLINDNESS.get());
        if (blindness > 0 && level.f_46441_.m_188501_() < 0.15f * blindness) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60 + 40 * blindness, 0));
        }

        int weakness = stack.getEnchantmentLevel(ModEnchantments.WEAKNESS.get());
        if (weakness > 0 && level.f_46441_.m_188501_() < 0.2f * weakness) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80 + 40 * weakness, weakness - 1));
        }

        int xpTheft = stack.getEnchantmentLevel(ModEnchantments.XP_THEFT.get());
        if (xpTheft > 0 && !target.m_21224_()) {
            // Passes the raw level with no roll, so each qualifying hit calls m_6756_ on the
            // player with 1 at level 1 and 2 at level 2.
            player.m_6756_(xpTheft);
        }

        int ember = stack.getEnchantmentLevel(ModEnchantments.EMBER.get());
        if (ember > 0) {
            // Applies on every hit with no roll; the argument is 2 + level, so 4 at level 2.
            target.m_20254_(2 + ember);
        }

        int nightBlade = stack.getEnchantmentLevel(ModEnchantments.NIGHT_BLADE.get());
        // Night Blade and Day Blade test opposite results of m_46461_, so when a stack has both,
        // exactly one of them applies to a hit.
        if (nightBlade > 0 && !level.m_46461_()) {
            event.setAmount(event.getAmount() * (1.0f + 0.3f * nightBlade));
        }

        int crushing = stack.getEnchantmentLevel(ModEnchantments.CRUSHING.get());
        // hasAnyArmor looks only at slots passing m_254934_; a target with nothing in them gets no
        // Crushing bonus.
        if (crushing > 0 && hasAnyArmor(target)) {
            event.setAmount(event.getAmount() * (1.0f + 0.2f * crushing));
        }

        int stun = stack.getEnchantmentLevel(ModEnchantments.STUN.get());
        if (stun > 0 && level.f_46441_.m_188501_() < 0.15f * stun) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40 + 40 * stun, 0));
        }

        int lethalStrike = stack.getEnchantmentLevel(ModEnchantments.LETHAL_STRIKE.get());
        // Never rolls against a Player target. On success it replaces the accumulated amount with
        // the target's current m_21223_ value plus 1000, discarding earlier multipliers; the
        // multipliers after it still scale the new value, so Ferocity can double it.
        if (lethalStrike > 0 && !(target instanceof Player) && level.f_46441_.m_188501_() < 0.03f * lethalStrike) {
            event.setAmount(target.m_21223_() + 1000.0f);
        }

        int ferocity = stack.getEnchantmentLevel(ModEnchantments.FEROCITY.get());
        if (ferocity > 0 && level.f_46441_.m_188501_() < 0.15f * ferocity) {
            // Doubling compounds with what came before: 10 damage after a ×1.6 Night Blade becomes
            // 32.
            event.setAmount(event.getAmount() * 2.0f);
        }

        int berserk = stack.getEnchantmentLevel(ModEnchantments.BERSERK.get());
        // Triggers when the player's m_21223_ is at most half of m_21233_: with 20 as the maximum,
        // 10 qualifies and 10.5 does not; each level adds 50%.
        if (berserk > 0 && player.m_21223_() <= player.m_21233_() * 0.5f) {
            event.setAmount(event.getAmount() * (1.0f + 0.5f * berserk));
        }

        int glowingBlade = stack.getEnchantmentLevel(ModEnchantments.GLOWING_BLADE.get());
        if (glowingBlade > 0 && level.f_46441_.m_188501_() < 0.2f * glowingBlade) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100 + 40 * glowingBlade, 0));
        }

        int darknessBlade = stack.getEnchantmentLevel(ModEnchantments.DARKNESS_BLADE.get());
        if (darknessBlade > 0 && level.f_46441_.m_188501_() < 0.15f * darknessBlade) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60 + 40 * darknessBlade, 0));
        }

        int decay = stack.getEnchantmentLevel(ModEnchantments.DECAY.get());
        if (decay > 0 && level.f_46441_.m_188501_() < 0.1f * decay) {
            // Duration is a single tick; only the amplifier scales with the level.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, decay - 1));
        }

        int fatigue = stack.getEnchantmentLevel(ModEnchantments.FATIGUE.get());
        if (fatigue > 0 && level.f_46441_.m_188501_() < 0.2f * fatigue) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60 + 40 * fatigue, fatigue - 1));
        }

        int gravity = stack.getEnchantmentLevel(ModEnchantments.GRAVITY.get());
        if (gravity > 0 && level.f_46441_.m_188501_() < 0.15f * gravity) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40 + 40 * gravity, 0));
        }

        int unlucky = stack.getEnchantmentLevel(ModEnchantments.UNLUCKY.get());
        if (unlucky > 0 && level.f_46441_.m_188501_() < 0.2f * unlucky) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 100 + 40 * unlucky, 0));
        }

        int jitter = stack.getEnchantmentLevel(ModEnchantments.JITTER.get());
        if (jitter > 0 && level.f_46441_.m_188501_() < 0.2f * jitter) {
            // Here the amplifier equals the level itself rather than level − 1 or 0, so level 1
            // already gives amplifier 1. Leaping in the tick handler applies this same f_19603_
            // effect.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40 + 40 * jitter, jitter));
        }

        int invisibilityStrike = stack.getEnchantmentLevel(ModEnchantments.INVISIBILITY_STRIKE.get());
        if (invisibilityStrike > 0 && level.f_46441_.m_188501_() < 0.15f * invisibilityStrike) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40 + 30 * invisibilityStrike, 0));
        }

        int flameBane = stack.getEnchantmentLevel(ModEnchantments.FLAME_BANE.get());
        // The condition-based bonuses from here on each add their percentage only when their test
        // holds at hit time, and they compound: level 1 Flame Bane and Toxin Bane together give
        // 1.25 × 1.25 = 1.5625.
        if (flameBane > 0 && target.m_6060_()) {
            event.setAmount(event.getAmount() * (1.0f + 0.25f * flameBane));
        }

        int toxinBane = stack.getEnchantmentLevel(ModEnchantments.TOXIN_BANE.get());
        if (toxinBane > 0 && target.m_21023_(MobEffects.f_19614_)) {
            event.setAmount(event.getAmount() * (1.0f + 0.25f * toxinBane));
        }

        int wetBane = stack.getEnchantmentLevel(ModEnchantments.WET_BANE.get());
        // Qualifies if target.m_20069_() is true or level.m_46758_ is true at the target's block
        // position.
        if (wetBane > 0 && (target.m_20069_() || level.m_46758_(target.m_20183_()))) {
            event.setAmount(event.getAmount() * (1.0f + 0.25f * wetBane));
        }

        int undeadHunter = stack.getEnchantmentLevel(ModEnchantments.UNDEAD_HUNTER.get());
        // Compares the target's m_6336_ result with MobType.f_21641_ by identity, adding 20% per
        // level on a match.
        if (undeadHunter > 0 && target.m_6336_() == MobType.f_21641_) {
            event.setAmount(event.getAmount() * (1.0f + 0.2f * undeadHunter));
        }

        int dayBlade = stack.getEnchantmentLevel(ModEnchantments.DAY_BLADE.get());
        if (dayBlade > 0 && level.m_46461_()) {
            event.setAmount(event.getAmount() * (1.0f + 0.3f * dayBlade));
        }

        int sprinter = stack.getEnchantmentLevel(ModEnchantments.SPRINTER.get());
        if (sprinter > 0 && player.m_20142_()) {
            event.setAmount(event.getAmount() * (1.0f + 0.15f * sprinter));
        }

        int backstab = stack.getEnchantmentLevel(ModEnchantments.BACKSTAB.get());
        if (backstab > 0 && player.m_6144_()) {
            // Depends only on the player's m_6144_ state, not on where the player stands relative
            // to the target.
            event.setAmount(event.getAmount() * (1.0f + 0.25f * backstab));
        }

        int airborne = stack.getEnchantmentLevel(ModEnchantments.AIRBORNE.get());
        if (airborne > 0 && !target.m_20096_()) {
            event.setAmount(event.getAmount() * (1.0f + 0.25f * airborne));
        }

        int aquaticBlade = stack.getEnchantmentLevel(ModEnchantments.AQUATIC_BLADE.get());
        if (aquaticBlade > 0 && player.m_20069_()) {
            event.setAmount(event.getAmount() * (1.0f + 0.25f * aquaticBlade));
        }

        int hpHunter = stack.getEnchantmentLevel(ModEnchantments.HP_HUNTER.get());
        // Same half-health test as Berserk but on the target: 8 current out of 20 maximum
        // qualifies, for 20% per level.
        if (hpHunter > 0 && target.m_21223_() <= target.m_21233_() * 0.5f) {
            event.setAmount(event.getAmount() * (1.0f + 0.2f * hpHunter));
        }

        int disarm = stack.getEnchantmentLevel(ModEnchantments.DISARM.get());
        if (disarm > 0 && level.f_46441_.m_188501_() < 0.1f * disarm) {
            // The m_41777_ copy is passed to target.m_19983_ before m_41774_ is called with the
            // held stack's own m_41613_ value, so the copy is made from the stack as it was before
            // that call.
            ItemStack held = target.m_21205_();
            if (!held.m_41619_()) {
                target.m_19983_(held.m_41777_());
                held.m_41774_(held.m_41613_());
            }
        }

        int launch = stack.getEnchantmentLevel(ModEnchantments.LAUNCH.get());
        if (launch > 0 && level.f_46441_.m_188501_() < 0.15f * launch) {
            // Adds 0.4 + 0.25 per level to the middle velocity component only: level 2 adds 0.9.
            // Every velocity change in this class is followed by setting f_19864_ on the target.
            target.m_20256_(target.m_20184_().m_82520_(0.0d, 0.4d + 0.25d * launch, 0.0d));
            target.f_19864_ = true;
        }

        int pull = stack.getEnchantmentLevel(ModEnchantments.PULL.get());
        if (pull > 0 && level.f_46441_.m_188501_() < 0.15f * pull) {
            // toPlayer points from target to player and is scaled by 1.2 + 0.5 per level, 2.2 at
            // level 2, then added to the target's current velocity rather than replacing it.
            Vec3 toPlayer = player.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(1.2d + 0.5d * pull);
            target.m_20256_(target.m_20184_().m_82549_(toPlayer));
            target.f_19864_ = true;
        }

        int repuls = stack.getEnchantmentLevel(ModEnchantments.REPULS.get());
        if (repuls > 0 && level.f_46441_.m_188501_() < 0.2f * repuls) {
            Vec3 away = target.m_20182_().m_82546_(player.m_20182_());
            // Skips the push when the m_165925_ measure of away is at most 1.0E-4, which keeps a
            // near-zero vector from being normalized; the push uses the first and third components
            // of away and a fixed 0.2 for the middle one.
            if (away.m_165925_() > 1.0E-4d) {
                away = away.m_82541_().m_82490_(1.0d + 0.4d * repuls);
                target.m_20256_(target.m_20184_().m_82520_(away.f_82479_, 0.2d, away.f_82481_));
                target.f_19864_ = true;
            }
        }
    }

    /**
     * Runs on the attack event rather than the damage event, with the same player and direct-hit
     * filters but no damage-type tag check. It acts only when target.m_21254_() is true, and
     * Shield Breaker then calls m_36384_(true) on the target only if that target is itself a
     * Player.
     */
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        DamageSource source = event.getSource();
        if (!(source.m_7639_() instanceof Player player)) {
            return;
        }
        if (source.m_7640_() != source.m_7639_()) {
            return;
        }
        LivingEntity target = event.getEntity();
        if (!target.m_21254_()) {
            return;
        }
        if (target.m_9236_().f_46443_) {
            return;
        }
        ItemStack stack = player.m_21205_();
        int shieldBreaker = stack.getEnchantmentLevel(ModEnchantments.SHIELD_BREAKER.get());
        if (shieldBreaker > 0 && target instanceof Player targetPlayer) {
            targetPlayer.m_36384_(true);
        }
    }

    /**
     * Second handler of the same damage event: it requires the direct entity to be an
     * AbstractArrow, which a Player cannot be, so this and onLivingDamage never both get past
     * their filters for one hit.
     */
    @SubscribeEvent
    public static void onArrowHit(LivingDamageEvent event) {
        DamageSource source = event.getSource();
        if (!(source.m_7640_() instanceof AbstractArrow arrow)) {
            return;
        }
        if (!(source.m_7639_() instanceof Player player)) {
            return;
        }
        LivingEntity target = event.getEntity();
        Level level = target.m_9236_();
        if (level.f_46443_) {
            return;
        }

        // Reads the stack returned by player.m_21205_() at the moment the arrow deals damage,
        // which need not be the stack that fired it.
        ItemStack bow = player.m_21205_();

        int explosiveArrow = bow.getEnchantmentLevel(ModEnchantments.EXPLOSIVE_ARROW.get());
        // The tag test comes last in the condition, so a draw is consumed even when the damage
        // carries the f_268415_ tag; the blast centres on the arrow, with no source entity and
        // power 1 + 0.4 per level.
        if (explosiveArrow > 0 && level.f_46441_.m_188501_() < 0.25f * explosiveArrow && !source.m_269533_(DamageTypeTags.f_268415_)) {
            level.m_254849_(null, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), 1.0f + 0.4f * explosiveArrow, Level.ExplosionInteraction.NONE);
        }

        int sniper = bow.getEnchantmentLevel(ModEnchantments.SNIPER.get());
        if (sniper > 0) {
            // Bonus is 3% per level per 10 units of m_20270_ distance, capped at 25% per level:
            // level 2 at 30 gives min(0.18, 0.5) = 0.18, so ×1.18. The cap is reached at 0.25 /
            // 0.03 × 10 ≈ 83.3 for any level, and a zero distance leaves the amount untouched.
            float distance = player.m_20270_(target);
            float bonus = Math.min(0.03f * sniper * (distance / 10.0f), 0.25f * sniper);
            if (bonus > 0.0f) {
                event.setAmount(event.getAmount() * (1.0f + bonus));
            }
        }

        int venomArrow = bow.getEnchantmentLevel(ModEnchantments.VENOM_ARROW.get());
        if (venomArrow > 0) {
            // From here on, blocks act on every arrow hit without a roll, except Levitating,
            // Shock, Teleport and Double Shot, which roll first.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 80 + 60 * venomArrow, venomArrow - 1));
        }

        int frostArrow = bow.getEnchantmentLevel(ModEnchantments.FROST_ARROW.get());
        if (frostArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100 + 60 * frostArrow, frostArrow - 1));
        }

        int flareArrow = bow.getEnchantmentLevel(ModEnchantments.FLARE_ARROW.get());
        if (flareArrow > 0) {
            target.m_20254_(3 + flareArrow);
        }

        int witherArrow = bow.getEnchantmentLevel(ModEnchantments.WITHER_ARROW.get());
        if (witherArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60 + 40 * witherArrow, witherArrow - 1));
        }

        int levitatingArrow = bow.getEnchantmentLevel(ModEnchantments.LEVITATING_ARROW.get());
        if (levitatingArrow > 0 && level.f_46441_.m_188501_() < 0.2f * levitatingArrow) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20 + 20 * levitatingArrow, 0));
        }

        int shockArrow = bow.getEnchantmentLevel(ModEnchantments.SHOCK_ARROW.get());
        if (shockArrow > 0 && level.f_46441_.m_188501_() < 0.3f * shockArrow) {
            // Single-tick effect at amplifier 0, the same f_19602_ effect Decay applies with a
            // level-scaled amplifier.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0));
        }

        int darkArrow = bow.getEnchantmentLevel(ModEnchantments.DARK_ARROW.get());
        if (darkArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 80 + 40 * darkArrow, 0));
        }

        int glowArrow = bow.getEnchantmentLevel(ModEnchantments.GLOW_ARROW.get());
        if (glowArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100 + 60 * glowArrow, 0));
        }

        int blindnessArrow = bow.getEnchantmentLevel(ModEnchantments.BLINDNESS_ARROW.get());
        if (blindnessArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60 + 30 * blindnessArrow, 0));
        }

        int weaknessArrow = bow.getEnchantmentLevel(ModEnchantments.WEAKNESS_ARROW.get());
        if (weaknessArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80 + 40 * weaknessArrow, weaknessArrow - 1));
        }

        int hungerArrow = bow.getEnchantmentLevel(ModEnchantments.HUNGER_ARROW.get());
        if (hungerArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 80 + 40 * hungerArrow, hungerArrow - 1));
        }

        int slowFallArrow = bow.getEnchantmentLevel(ModEnchantments.SLOW_FALL_ARROW.get());
        if (slowFallArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 80 + 40 * slowFallArrow, 0));
        }

        int knockbackArrow = bow.getEnchantmentLevel(ModEnchantments.KNOCKBACK_ARROW.get());
        if (knockbackArrow > 0) {
            // Pushes along the arrow's normalized m_20184_ vector scaled by 0.6 + 0.3 per level,
            // taking its first and third components and 0.2 for the middle, so the push follows
            // the arrow's travel rather than the player's position.
            Vec3 kb = arrow.m_20184_().m_82541_().m_82490_(0.6d + 0.3d * knockbackArrow);
            target.m_20256_(target.m_20184_().m_82520_(kb.f_82479_, 0.2d, kb.f_82481_));
            target.f_19864_ = true;
        }

        int teleportArrow = bow.getEnchantmentLevel(ModEnchantments.TELEPORT_ARROW.get());
        if (teleportArrow > 0 && level.f_46441_.m_188501_() < 0.15f * teleportArrow) {
            // Same relocation as Blinking with a smaller span: (draw − 0.5) × 20 keeps a draw in
            // [0,1) within 10 on each axis.
            double tx = target.m_20185_() + (level.f_46441_.m_188500_() - 0.5d) * 20.0d;
            double tz = target.m_20189_() + (level.f_46441_.m_188500_() - 0.5d) * 20.0d;
            target.m_20984_(tx, target.m_20186_(), tz, true);
        }

        int doubleShot = bow.getEnchantmentLevel(ModEnchantments.DOUBLE_SHOT.get());
        if (doubleShot > 0 && level.f_46441_.m_188501_() < 0.2f * doubleShot) {
            event.setAmount(event.getAmount() * 2.0f);
        }

        int confusionArrow = bow.getEnchantmentLevel(ModEnchantments.CONFUSION_ARROW.get());
        if (confusionArrow > 0) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60 + 40 * confusionArrow, 0));
        }

        int lifeDrainArrow = bow.getEnchantmentLevel(ModEnchantments.LIFE_DRAIN_ARROW.get());
        if (lifeDrainArrow > 0) {
            // Passes the level itself to m_5634_, the call Vampirism makes with healAmount, so
            // level 3 gives 3 regardless of the damage dealt.
            player.m_5634_(lifeDrainArrow);
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = player.m_9236_();
        if (level.f_46443_) {
            return;
        }

        // A player for whom m_6047_() is true skips the area break entirely.
        if (player.m_6047_()) {
            return;
        }

        ItemStack tool = player.m_21205_();
        int hammer = tool.getEnchantmentLevel(ModEnchantments.HAMMER.get());
        int excavator = tool.getEnchantmentLevel(ModEnchantments.EXCAVATOR.get());
        // Hammer and Excavator lead to the same ring; having both, or a higher level, changes
        // nothing.
        if (hammer <= 0 && excavator <= 0) {
            return;
        }

        // Break the surrounding 3x3 ring on the same layer
        BlockPos centerPos = event.getPos();
        // Visits the eight neighbours at offsets −1 to 1 on X and Z with Y fixed; the centre is
        // skipped because the event itself is about that position.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x == 0 && z == 0) {
                    continue;
                }
                BlockPos pos = centerPos.m_7918_(x, 0, z);
                BlockState state = level.m_8055_(pos);
                // Skips states where m_60795_ is true and those whose m_60800_ value is negative;
                // each remaining position is passed to m_7740_ with true, the player and 0.
                if (!state.m_60795_() && state.m_60800_(level, pos) >= 0.0f) {
                    level.m_7740_(pos, true, player, 0);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire in two phases; filtering to END runs this work once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Player player = event.player;
        Level level = player.m_9236_();
        if (level.f_46443_) {
            return;
        }

        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        int nightVision = helmet.getEnchantmentLevel(ModEnchantments.NIGHT_VISION.get());
        if (nightVision > 0) {
            // Every gear effect here passes a new 220-tick MobEffectInstance to m_7292_ on each
            // tick (Absorption and Health Boost only while the player has none, as re-adding
            // them resets absorption hearts and health), with ambient true and visible false, and
            // where the amplifier scales it is level − 1.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, true, false));
        }

        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        int swift = boots.getEnchantmentLevel(ModEnchantments.SWIFT.get());
        if (swift > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, swift - 1, true, false));
        }

        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        int haste = chest.getEnchantmentLevel(ModEnchantments.HASTE.get());
        if (haste > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 220, haste - 1, true, false));
        }

        int strength = chest.getEnchantmentLevel(ModEnchantments.STRENGTH.get());
        if (strength > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 220, strength - 1, true, false));
        }

        int absorption = chest.getEnchantmentLevel(ModEnchantments.ABSORPTION.get());
        if (absorption > 0 && !player.m_21023_(MobEffects.f_19617_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 220, absorption - 1, true, false));
        }

        int leaping = boots.getEnchantmentLevel(ModEnchantments.LEAPING.get());
        if (leaping > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 220, leaping - 1, true, false));
        }

        int regeneration = helmet.getEnchantmentLevel(ModEnchantments.REGENERATION.get());
        if (regeneration > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 220, regeneration - 1, true, false));
        }

        int waterBreather = helmet.getEnchantmentLevel(ModEnchantments.WATER_BREATHER.get());
        if (waterBreather > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 220, 0, true, false));
        }

        int diver = boots.getEnchantmentLevel(ModEnchantments.DIVER.get());
        if (diver > 0 && player.m_20069_()) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 220, 0, true, false));
        }

        int warmth = chest.getEnchantmentLevel(ModEnchantments.WARMTH.get());
        if (warmth > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 220, 0, true, false));
        }

        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        int stability = legs.getEnchantmentLevel(ModEnchantments.STABILITY.get());
        if (stability > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, stability - 1, true, false));
        }

        int healthBoost = chest.getEnchantmentLevel(ModEnchantments.HEALTH_BOOST.get());
        if (healthBoost > 0 && !player.m_21023_(MobEffects.f_19616_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 220, healthBoost - 1, true, false));
        }

        int saturation = helmet.getEnchantmentLevel(ModEnchantments.SATURATION.get());
        if (saturation > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 220, 0, true, false));
        }

        int luck = legs.getEnchantmentLevel(ModEnchantments.LUCK.get());
        if (luck > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 220, luck - 1, true, false));
        }

        int conduit = chest.getEnchantmentLevel(ModEnchantments.CONDUIT.get());
        // Needs m_20069_ on the player or m_46471_ on its level, checked afresh each tick.
        if (conduit > 0 && (player.m_20069_() || player.m_9236_().m_46471_())) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 220, 0, true, false));
        }

        int feather = legs.getEnchantmentLevel(ModEnchantments.FEATHER.get());
        if (feather > 0) {
            // Same f_19591_ effect that Gravity and Slow Fall Arrow put on targets.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 220, 0, true, false));
        }

        int vigilant = helmet.getEnchantmentLevel(ModEnchantments.VIGILANT.get());
        // Scans only on ticks where the player's f_19797_ counter is a multiple of 10. It searches
        // the player's m_20191_ box grown by 12, filtered through isHostile, and gives each match
        // a 100-tick f_19619_ effect, longer than the 10-tick gap between scans.
        if (vigilant > 0 && player.f_19797_ % 10 == 0) {
            for (LivingEntity hostile : level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(12.0d), ModEvents::isHostile)) {
                hostile.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 0));
            }
        }

        int poisonImmune = chest.getEnchantmentLevel(ModEnchantments.POISON_IMMUNE.get());
        if (poisonImmune > 0) {
            // Removes f_19614_, the effect Poison and Venom Arrow apply, again on every tick the
            // enchanted chest item is worn.
            player.m_21195_(MobEffects.f_19614_);
        }

        int witherImmune = chest.getEnchantmentLevel(ModEnchantments.WITHER_IMMUNE.get());
        if (witherImmune > 0) {
            // Likewise removes f_19615_, the effect Wither and Wither Arrow apply.
            player.m_21195_(MobEffects.f_19615_);
        }
    }

    /**
     * Predicate for the Vigilant scan: false for null and for any entity not implementing Enemy.
     */
    private static boolean isHostile(LivingEntity entity) {
        return entity instanceof Enemy;
    }

    /**
     * Walks every EquipmentSlot value, considers only slots where m_254934_ is true, and returns
     * true on the first one whose stack fails m_41619_; false when none does.
     */
    private static boolean hasAnyArmor(LivingEntity entity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_254934_() && !entity.m_6844_(slot).m_41619_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every listed condition must hold: f_19789_ above zero, the player not in the m_20096_,
     * m_6147_, m_20069_, m_20159_, m_20142_ or m_6117_ states and without f_19610_, and
     * target.f_146810_ false. Because m_20142_ and m_20069_ must be false here, Sprinter and
     * Aquatic Blade never apply on a hit that also gets the Concentrated Blow bonus.
     */
    private static boolean isCriticalHit(Player player, LivingEntity target) {
        return player.f_19789_ > 0.0f
                && !player.m_20096_()
                && !player.m_6147_()
                && !player.m_20069_()
                && !player.m_21023_(MobEffects.f_19610_)
                && !player.m_20159_()
                && !player.m_20142_()
                && !target.f_146810_
                && !player.m_6117_();
    }

    /**
     * Private so the class, which holds only static handlers, is never instantiated.
     */
    private ModEvents() {
    }
}
