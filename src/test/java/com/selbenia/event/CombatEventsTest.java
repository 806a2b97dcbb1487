/*
 * Melee hits, Shield Breaker and arrow hits, posted on the game's bus after the mod has loaded, on
 * a level whose draws the test lists; a draw the code takes and the test did not list fails.
 */
package com.selbenia.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.selbenia.Loader;
import com.selbenia.enchantment.ModEnchantments;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod loads once for the whole class, while every scene and its random draws are rebuilt for
 * each test.
 */
class CombatEventsTest {
    /**
     * Feeds every float and double draw in FIFO order; remove() on an empty queue throws
     * NoSuchElementException, which is how an unlisted draw fails, and the check after each test
     * catches listed draws left untaken.
     */
    private final ArrayDeque<Double> draws = new ArrayDeque<>();
    private Level level;
    private Player player;
    private LivingEntity target;
    private AbstractArrow arrow;

    @BeforeAll
    static void load() {
        Loader.load();
    }

    @BeforeEach
    void scene() {
        // Fresh entities on a server-side level each test, so health, effects, fire and positions
        // set in one test never reach the next.
        level = level(false);
        player = new Player(level);
        target = new LivingEntity(level);
        arrow = new AbstractArrow(level) { };
    }

    @AfterEach
    void everyListedDrawTaken() {
        assertEquals(List.of(), List.copyOf(draws));
    }

    /**
     * Float draws take the next queued double through floatValue, so 0.1 reaches the code as 0.1f;
     * client-side levels built here share the same queue.
     */
    private Level level(boolean clientSide) {
        return new Level(clientSide, new RandomSource() {
            @Override
            public float m_188501_() {
                return draws.remove().floatValue();
            }

            @Override
            public double m_188500_() {
                return draws.remove();
            }
        });
    }

    private void draw(double... values) {
        for (double value : values) {
            draws.add(value);
        }
    }

    /** Puts a stack of that item in the player's main hand with the enchantment, level pairs. */
    private void hold(String item, Object... enchantments) {
        // Pairs alternate a RegistryObject and an Integer level; an odd-length list throws
        // ArrayIndexOutOfBoundsException, and a call with no pairs, as hold("iron_sword"), leaves
        // the stack without enchantments.
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)));
        for (int i = 0; i < enchantments.length; i += 2) {
            stack.enchant(((RegistryObject<Enchantment>) enchantments[i]).get(), (Integer) enchantments[i + 1]);
        }
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
    }

    /**
     * Returns the amount left on the event after every handler has run; direct and causing may be
     * null, and each tag goes onto the damage source.
     */
    @SafeVarargs
    private float hit(LivingEntity victim, Entity direct, Entity causing, float amount, TagKey<DamageSource>... tags) {
        LivingDamageEvent event = new LivingDamageEvent(victim, new DamageSource(direct, causing, tags), amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    private static String effects(LivingEntity entity) {
        return entity.effects.values().toString();
    }

    private static void assertVec(double x, double y, double z, Vec3 vec) {
        assertEquals(x, vec.f_82479_, 1e-9);
        assertEquals(y, vec.f_82480_, 1e-9);
        assertEquals(z, vec.f_82481_, 1e-9);
    }

    @Test
    void meleeHitScalesTheDamage() {
        hold("iron_sword", ModEnchantments.DAY_BLADE, 1);
        assertEquals(13.0f, hit(target, player, player, 10.0f));
    }

    /**
     * Each hit differs from a player melee hit in one respect: the f_268415_ tag, a non-player mob
     * as both entities, no entities, a plain Entity as direct cause, or a client-side target. No
     * draws are listed, so none of these hits may roll, and neither target catches fire.
     */
    @Test
    void meleeIgnoresExplosionsOtherCausesProjectilesAndClientLevels() {
        hold("iron_sword", ModEnchantments.DAY_BLADE, 1, ModEnchantments.EMBER, 1, ModEnchantments.FROSTBITE, 3);
        LivingEntity zombie = new LivingEntity(level);
        LivingEntity clientTarget = new LivingEntity(level(true));
        assertEquals(10.0f, hit(target, player, player, 10.0f, DamageTypeTags.f_268415_));
        assertEquals(10.0f, hit(target, zombie, zombie, 10.0f));
        assertEquals(10.0f, hit(target, null, null, 10.0f));
        assertEquals(10.0f, hit(target, new Entity(level), player, 10.0f));
        assertEquals(10.0f, hit(clientTarget, player, player, 10.0f));
        assertEquals(0, target.fireSeconds + clientTarget.fireSeconds);
    }

    /**
     * Exactly one draw is listed, so only one of the fourteen enchantments rolls on this hit. The
     * level, player and target settings meet the conditions the listed enchantments check; twelve
     * factors follow the 8.0, one fewer than the thirteen enchantments besides Vampirism, because
     * Day Blade adds none at night.
     */
    @Test
    void nightCriticalMultipliersCompoundInCodeOrderAfterVampirismHeals() {
        level.day = false;
        level.raining = true;
        player.f_19789_ = 1.0f;
        player.onGround = false;
        player.shiftDown = true;
        player.health = 8.0f;
        target.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.f_42517_));
        target.fireSeconds = 5;
        target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        target.mobType = MobType.f_21641_;
        target.onGround = false;
        target.health = 10.0f;
        hold("iron_sword", ModEnchantments.CONCENTRATED_BLOW, 2, ModEnchantments.VAMPIRISM, 1, ModEnchantments.NIGHT_BLADE, 2,
                ModEnchantments.DAY_BLADE, 1, ModEnchantments.CRUSHING, 1, ModEnchantments.FEROCITY, 1, ModEnchantments.BERSERK, 1,
                ModEnchantments.FLAME_BANE, 1, ModEnchantments.TOXIN_BANE, 1, ModEnchantments.WET_BANE, 1,
                ModEnchantments.UNDEAD_HUNTER, 1, ModEnchantments.BACKSTAB, 1, ModEnchantments.AIRBORNE, 1, ModEnchantments.HP_HUNTER, 1);
        draw(0.1);
        // 8 × 1.5 = 12 heals 1.8, which leaves the player at 9.8, still at half health for Berserk.
        float expected = 8.0f * 1.5f * 1.6f * 1.2f * 2.0f * 1.5f * 1.25f * 1.25f * 1.25f * 1.2f * 1.25f * 1.25f * 1.2f;
        // The relative tolerance absorbs float rounding from compounding twelve factors in the
        // handler's order.
        assertEquals(expected, hit(target, player, player, 8.0f), expected * 1e-5f);
        assertEquals(9.8f, player.health, 1e-5f);
    }

    /**
     * The 0.02 roll succeeds and turns the amount into 1020. Only three factors then apply: 1.3,
     * matching Day Blade I's 10 to 13 in meleeHitScalesTheDamage, then 1.15 and 1.25. None of the
     * other listed multipliers adds one.
     */
    @Test
    void lethalStrikeReplacesTheAmountAndDayBonusesScaleIt() {
        player.f_19789_ = 1.0f;
        player.onGround = false;
        player.sprinting = true;
        player.inWater = true;
        player.health = 10.5f;
        hold("iron_sword", ModEnchantments.CONCENTRATED_BLOW, 1, ModEnchantments.NIGHT_BLADE, 1, ModEnchantments.DAY_BLADE, 1,
                ModEnchantments.CRUSHING, 1, ModEnchantments.LETHAL_STRIKE, 1, ModEnchantments.BERSERK, 1, ModEnchantments.SPRINTER, 1,
                ModEnchantments.AQUATIC_BLADE, 1, ModEnchantments.HP_HUNTER, 1, ModEnchantments.UNDEAD_HUNTER, 1,
                ModEnchantments.AIRBORNE, 1, ModEnchantments.WET_BANE, 1, ModEnchantments.BACKSTAB, 1, ModEnchantments.FLAME_BANE, 1,
                ModEnchantments.TOXIN_BANE, 1);
        draw(0.02);
        float expected = 1020.0f * 1.3f * 1.15f * 1.25f;
        assertEquals(expected, hit(target, player, player, 8.0f), expected * 1e-5f);

        // A Player target is never rolled for.
        Player victim = new Player(level);
        hold("iron_sword", ModEnchantments.LETHAL_STRIKE, 1);
        // Nothing is queued, so a roll for the Player victim would throw; the amount stays 8.0.
        assertEquals(8.0f, hit(victim, player, player, 8.0f));
    }

    /**
     * Frostbite missing on a draw equal to its threshold means a roll succeeds only strictly below
     * it. Amplifiers do not all follow the enchantment level: every enchantment here is at level
     * 2, yet levitation shows x1 and jump_boost x3.
     */
    @Test
    void rolledEffectsLandWithTheirDurationAndAmplifier() {
        hold("iron_sword", ModEnchantments.FROSTBITE, 2, ModEnchantments.POISON, 2, ModEnchantments.LEVITATION, 2,
                ModEnchantments.HUNGER, 2, ModEnchantments.WITHER, 2, ModEnchantments.BLINDNESS, 2, ModEnchantments.WEAKNESS, 2,
                ModEnchantments.STUN, 2, ModEnchantments.GLOWING_BLADE, 2, ModEnchantments.DARKNESS_BLADE, 2, ModEnchantments.DECAY, 2,
                ModEnchantments.FATIGUE, 2, ModEnchantments.GRAVITY, 2, ModEnchantments.UNLUCKY, 2, ModEnchantments.JITTER, 2,
                ModEnchantments.INVISIBILITY_STRIKE, 2);
        // Frostbite II draws exactly its threshold of 0.4 and misses; every later roll draws 0.
        draw(0.4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        hit(target, player, player, 4.0f);
        assertEquals("[poison x2 for 140 ticks, levitation x1 for 60 ticks, hunger x2 for 160 ticks, wither x2 for 140 ticks,"
                + " blindness x1 for 140 ticks, weakness x2 for 160 ticks, nausea x1 for 120 ticks, glowing x1 for 180 ticks,"
                + " darkness x1 for 140 ticks, instant_damage x2 for 1 ticks, mining_fatigue x2 for 140 ticks,"
                + " slow_falling x1 for 120 ticks, unluck x1 for 180 ticks, jump_boost x3 for 120 ticks,"
                + " invisibility x1 for 100 ticks]", effects(target));
    }

    @Test
    void meleeChangesToEntitiesAndTheLevel() {
        player.health = 10.0f;
        target.m_6027_(0, 64, 4);
        target.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("stick")), 3));
        player.m_6027_(0, 64, 0);
        hold("iron_sword", ModEnchantments.VAMPIRISM, 1, ModEnchantments.EXPLOSIVE, 1, ModEnchantments.BLINKING, 1,
                ModEnchantments.LIGHTNING, 1, ModEnchantments.XP_THEFT, 2, ModEnchantments.EMBER, 2, ModEnchantments.DISARM, 1,
                ModEnchantments.LAUNCH, 1, ModEnchantments.PULL, 1, ModEnchantments.REPULS, 1);
        // Nine draws, taken in the order the handlers roll; the amount stays 2.0 because none of
        // these enchantments multiplies it.
        draw(0, 0, 0.625, 0.5, 0, 0, 0, 0, 0);
        assertEquals(2.0f, hit(target, player, player, 2.0f));

        // Health rises from 10.0 to 11.0 on this 2.0 hit.
        assertEquals(11.0f, player.health);
        // The explosion sits at the target's m_6027_(0, 64, 4) setting with the player as owner,
        // power 1.2 and no block interaction; afterwards the target reads (3, 64, 4) through
        // m_20182_, as does the bolt added to level.entities.
        assertEquals(List.of(new Level.Explosion(player, 0, 64, 4, 1.2f, Level.ExplosionInteraction.NONE)), level.explosions);
        assertVec(3, 64, 4, target.m_20182_());
        LightningBolt bolt = (LightningBolt) level.entities.get(0);
        assertVec(3, 64, 4, bolt.m_20182_());
        assertFalse(bolt.visualOnly);
        // XP Theft II gives 2 experience, Ember II 4 seconds of fire, and Disarm drops the whole
        // stack of three sticks, leaving the target's hand empty.
        assertEquals(2, player.experience);
        assertEquals(4, target.fireSeconds);
        assertEquals("[3 minecraft:stick]", level.dropped.toString());
        assertTrue(target.m_21205_().m_41619_());
        // Launch 0.65 up, Pull 1.7 towards the player, Repuls 1.4 away with 0.2 up, from 5 blocks.
        assertVec(-0.18, 0.85, -0.24, target.m_20184_());
        assertTrue(target.f_19864_);

        // A dead target gives no heal or XP, and Repuls takes its draw but skips a zero push.
        LivingEntity dead = new LivingEntity(level);
        dead.health = 0.0f;
        hold("iron_sword", ModEnchantments.VAMPIRISM, 1, ModEnchantments.XP_THEFT, 1, ModEnchantments.REPULS, 1);
        draw(0);
        hit(dead, player, player, 2.0f);
        // 11.0 and 2 are the values the first hit left, so the dead target changed neither.
        assertEquals(11.0f, player.health);
        assertEquals(2, player.experience);
        assertVec(0, 0, 0, dead.m_20184_());
        assertFalse(dead.f_19864_);
    }

    /**
     * A fresh Player on the given level is the attacked entity, so each call starts at cooldown 0;
     * the event's source carries direct and attacker.
     */
    private Player attack(Player attacker, Entity direct, Level where, boolean blocking) {
        Player blocker = new Player(where);
        blocker.blocking = blocking;
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(blocker, new DamageSource(direct, attacker)));
        return blocker;
    }

    @Test
    void shieldBreakerDisablesABlockingPlayersShield() {
        hold("iron_sword", ModEnchantments.SHIELD_BREAKER, 1);
        Player blocker = attack(player, player, level, true);
        assertEquals(100, blocker.shieldCooldown);
        assertFalse(blocker.m_21254_());
    }

    /**
     * Each call changes one condition from the passing case: an arrow as direct entity, no
     * blocking, a client-side level, a non-Player blocker, or a sword without enchantments. Every
     * one must leave the cooldown at 0 or keep the mob blocking.
     */
    @Test
    void shieldBreakerNeedsADirectBlockedHitOnAServerPlayer() {
        hold("iron_sword", ModEnchantments.SHIELD_BREAKER, 1);
        assertEquals(0, attack(player, arrow, level, true).shieldCooldown);
        assertEquals(0, attack(player, player, level, false).shieldCooldown);
        assertEquals(0, attack(player, player, level(true), true).shieldCooldown);
        LivingEntity mob = new LivingEntity(level);
        mob.blocking = true;
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, new DamageSource(player, player)));
        assertTrue(mob.m_21254_());
        hold("iron_sword");
        assertEquals(0, attack(player, player, level, true).shieldCooldown);
    }

    @Test
    void arrowHitGetsTheSniperBonus() {
        target.m_6027_(30, 0, 0);
        hold("bow", ModEnchantments.SNIPER, 2);
        assertEquals(6.0f * 1.18f, hit(target, arrow, player, 6.0f), 1e-5f);
    }

    /**
     * With the target at its starting position there is no bonus, and at m_6027_(100, 0, 0) the
     * multiplier stops at 1.5, taking 6.0 to 9.0, against 1.18 at 30.
     */
    @Test
    void sniperBonusIsCappedAndNeedsDistance() {
        hold("bow", ModEnchantments.SNIPER, 2);
        assertEquals(6.0f, hit(target, arrow, player, 6.0f));
        target.m_6027_(100, 0, 0);
        assertEquals(9.0f, hit(target, arrow, player, 6.0f), 1e-5f);
    }

    /**
     * A non-player cause, the player as direct entity or a client-side target each keep 6.0 and
     * set no fire, so the bow's enchantments need an arrow caused by a Player on a server level.
     */
    @Test
    void arrowHitsNeedAPlayerCauseAndAServerLevel() {
        hold("bow", ModEnchantments.FLARE_ARROW, 1, ModEnchantments.SNIPER, 1);
        target.m_6027_(30, 0, 0);
        LivingEntity skeleton = new LivingEntity(level);
        LivingEntity clientTarget = new LivingEntity(level(true));
        assertEquals(6.0f, hit(target, arrow, skeleton, 6.0f));
        assertEquals(6.0f, hit(target, player, player, 6.0f));
        assertEquals(6.0f, hit(clientTarget, arrow, player, 6.0f));
        assertEquals(0, target.fireSeconds + clientTarget.fireSeconds);
    }

    /**
     * The first hit's 0 sets off Explosive Arrow at the arrow's m_6027_(5, 64, 5) setting with no
     * owner and power 1.4; a hit with the f_268415_ tag still takes both draws but adds no
     * explosion.
     */
    @Test
    void explosiveArrowTakesItsDrawEvenWhenTheDamageIsAnExplosion() {
        arrow.m_6027_(5, 64, 5);
        hold("bow", ModEnchantments.EXPLOSIVE_ARROW, 1, ModEnchantments.LEVITATING_ARROW, 1);
        draw(0, 0.5);
        hit(target, arrow, player, 6.0f);
        assertEquals(List.of(new Level.Explosion(null, 5, 64, 5, 1.4f, Level.ExplosionInteraction.NONE)), level.explosions);

        // The 0 goes to Explosive Arrow, which the tag then stops; Levitating Arrow sees 0.5 and misses.
        draw(0, 0.5);
        hit(target, arrow, player, 6.0f, DamageTypeTags.f_268415_);
        assertEquals(1, level.explosions.size());
        assertEquals("[]", effects(target));
    }

    /**
     * Six draws serve the rolled enchantments; the rest apply without drawing. The knockback
     * follows the (3, 0, -4) given to the arrow through m_20256_: direction (0.6, -0.8) times 0.9
     * gives (0.54, -0.72), plus 0.2 upward. Double Shot doubles 6.0 to 12.0, and Life Drain II
     * raises health from 10.0 to 12.0.
     */
    @Test
    void arrowEffectsKnockbackTeleportDoubleShotAndLifeDrain() {
        player.health = 10.0f;
        arrow.m_20256_(new Vec3(3, 0, -4));
        hold("bow", ModEnchantments.VENOM_ARROW, 1, ModEnchantments.FROST_ARROW, 1, ModEnchantments.FLARE_ARROW, 1,
                ModEnchantments.WITHER_ARROW, 1, ModEnchantments.LEVITATING_ARROW, 1, ModEnchantments.SHOCK_ARROW, 1,
                ModEnchantments.DARK_ARROW, 1, ModEnchantments.GLOW_ARROW, 1, ModEnchantments.BLINDNESS_ARROW, 1,
                ModEnchantments.WEAKNESS_ARROW, 1, ModEnchantments.HUNGER_ARROW, 1, ModEnchantments.SLOW_FALL_ARROW, 1,
                ModEnchantments.KNOCKBACK_ARROW, 1, ModEnchantments.TELEPORT_ARROW, 1, ModEnchantments.DOUBLE_SHOT, 1,
                ModEnchantments.CONFUSION_ARROW, 1, ModEnchantments.LIFE_DRAIN_ARROW, 2);
        // Levitating passes under 0.2, Shock misses at its 0.3 threshold, Teleport and Double Shot pass.
        draw(0.19, 0.3, 0.1, 0.75, 0.25, 0.1);
        assertEquals(12.0f, hit(target, arrow, player, 6.0f));
        assertEquals("[poison x1 for 140 ticks, slowness x1 for 160 ticks, wither x1 for 100 ticks, levitation x1 for 40 ticks,"
                + " darkness x1 for 120 ticks, glowing x1 for 160 ticks, blindness x1 for 90 ticks, weakness x1 for 120 ticks,"
                + " hunger x1 for 120 ticks, slow_falling x1 for 120 ticks, nausea x1 for 100 ticks]", effects(target));
        assertEquals(4, target.fireSeconds);
        assertVec(0.54, 0.2, -0.72, target.m_20184_());
        assertTrue(target.f_19864_);
        assertVec(5, 0, -5, target.m_20182_());
        assertEquals(12.0f, player.health);
    }
}
