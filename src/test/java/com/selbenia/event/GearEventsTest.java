/*
 * Hammer/Excavator area breaking and armour effects each player tick, posted on the game's bus
 * after the mod has loaded.
 */
package com.selbenia.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.selbenia.Loader;
import com.selbenia.enchantment.ModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.RegistryObject;

class GearEventsTest {
    private static final BlockPos CENTRE = new BlockPos(0, 63, 0);
    private Level level;
    private Player player;

    /**
     * Implementing Enemy is what gets these marked by Vigilant; the plain LivingEntity cow in the
     * same test is never marked.
     */
    static class Zombie extends LivingEntity implements Enemy {
        Zombie(Level level) {
            super(level);
        }
    }

    @BeforeAll
    static void load() {
        Loader.load();
    }

    @BeforeEach
    void scene() {
        // A fresh level per test also means its block map and destroyed list start empty.
        level = new Level(false, RandomSource.create(0L));
        player = new Player(level);
    }

    /**
     * Every piece of gear is the same base item; only the slot it is worn in differs. Pairs
     * alternate a RegistryObject and an Integer level, as in CombatEventsTest.
     */
    private static ItemStack gear(Object... enchantments) {
        ItemStack stack = new ItemStack(Items.f_42517_);
        for (int i = 0; i < enchantments.length; i += 2) {
            stack.enchant(((RegistryObject<Enchantment>) enchantments[i]).get(), (Integer) enchantments[i + 1]);
        }
        return stack;
    }

    /**
     * Lays stone across the 3 × 3 layer at y 63 plus one stone above it at (0, 64, 1), which an
     * area break must leave alone; unbreakable positions are written last so they replace stone.
     * The returned list is the level's own destroyed list, so it keeps what earlier calls on that
     * level broke.
     */
    private static List<BlockPos> breakAmongStone(Player breaker, BlockPos... unbreakable) {
        Level where = breaker.m_9236_();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                where.blocks.put(new BlockPos(x, 63, z), new BlockState("stone", 1.5f));
            }
        }
        where.blocks.put(new BlockPos(0, 64, 1), new BlockState("stone", 1.5f));
        for (BlockPos pos : unbreakable) {
            where.blocks.put(pos, new BlockState("bedrock", -1.0f));
        }
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(CENTRE, breaker));
        return where.destroyed;
    }

    @Test
    void hammerBreaksTheEightNeighboursOnTheSameLayer() {
        player.setItemSlot(EquipmentSlot.MAINHAND, gear(ModEnchantments.HAMMER, 1));
        List<BlockPos> broken = breakAmongStone(player);
        // Eight, because the centre itself is not in the list and the stone at y 64 is untouched.
        assertEquals(8, broken.size());
        assertTrue(broken.stream().allMatch(pos -> pos.y() == 63 && !pos.equals(CENTRE)));
    }

    @Test
    void areaBreakSkipsUnbreakableAndNeedsAnUncrouchedServerPlayerWithTheTool() {
        // Each of the first three calls fails one condition: a client-side level, an enchantment
        // other than Hammer or Excavator, or a crouching player. All break nothing, so the list is
        // still empty when the last call adds its blocks.
        Player client = new Player(new Level(true, null));
        client.setItemSlot(EquipmentSlot.MAINHAND, gear(ModEnchantments.HAMMER, 1));
        assertEquals(List.of(), breakAmongStone(client));
        player.setItemSlot(EquipmentSlot.MAINHAND, gear(ModEnchantments.VAMPIRISM, 1));
        assertEquals(List.of(), breakAmongStone(player));
        player.setItemSlot(EquipmentSlot.MAINHAND, gear(ModEnchantments.EXCAVATOR, 1));
        player.crouching = true;
        assertEquals(List.of(), breakAmongStone(player));

        player.crouching = false;
        List<BlockPos> broken = breakAmongStone(player, new BlockPos(1, 63, 1));
        assertEquals(7, broken.size());
        // Bedrock at (1, 63, 1) stays in the block map, so only seven of the eight neighbours
        // break.
        assertEquals("bedrock", level.m_8055_(new BlockPos(1, 63, 1)).name());
    }

    private void tick(TickEvent.Phase phase) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    /**
     * The effect under f_19611_ lasts 220 ticks, with m_19571_ true and m_19572_ false. On a later
     * tick it is a new instance, while the ones under f_19617_ and f_19616_, from Absorption and
     * Health Boost, stay the same instances.
     */
    @Test
    void tickGivesArmourEffects() {
        player.setItemSlot(EquipmentSlot.HEAD, gear(ModEnchantments.NIGHT_VISION, 1));
        tick(TickEvent.Phase.END);
        MobEffectInstance effect = player.effects.get(MobEffects.f_19611_);
        assertEquals(220, effect.m_19557_());
        assertTrue(effect.m_19571_() && !effect.m_19572_());

        player.setItemSlot(EquipmentSlot.CHEST, gear(ModEnchantments.ABSORPTION, 1, ModEnchantments.HEALTH_BOOST, 1));
        tick(TickEvent.Phase.END);
        MobEffectInstance absorption = player.effects.get(MobEffects.f_19617_);
        MobEffectInstance healthBoost = player.effects.get(MobEffects.f_19616_);
        tick(TickEvent.Phase.END);
        assertNotSame(effect, player.effects.get(MobEffects.f_19611_));
        assertSame(absorption, player.effects.get(MobEffects.f_19617_));
        assertSame(healthBoost, player.effects.get(MobEffects.f_19616_));
    }

    @Test
    void eachArmourEnchantmentGivesItsEffectAtEndOfAServerTick() {
        player.setItemSlot(EquipmentSlot.HEAD, gear(ModEnchantments.NIGHT_VISION, 1, ModEnchantments.REGENERATION, 2,
                ModEnchantments.WATER_BREATHER, 1, ModEnchantments.SATURATION, 1));
        player.setItemSlot(EquipmentSlot.CHEST, gear(ModEnchantments.HASTE, 2, ModEnchantments.STRENGTH, 2,
                ModEnchantments.ABSORPTION, 2, ModEnchantments.WARMTH, 1, ModEnchantments.HEALTH_BOOST, 2, ModEnchantments.CONDUIT, 1));
        player.setItemSlot(EquipmentSlot.LEGS, gear(ModEnchantments.STABILITY, 2, ModEnchantments.LUCK, 2, ModEnchantments.FEATHER, 1));
        player.setItemSlot(EquipmentSlot.FEET, gear(ModEnchantments.SWIFT, 2, ModEnchantments.LEAPING, 2, ModEnchantments.DIVER, 1));
        // A START tick and an END tick on a client-side level must add nothing. The later END tick
        // then gives fourteen effects from the sixteen enchantments, each for 220 ticks with the
        // same flags as in the previous test.
        tick(TickEvent.Phase.START);
        assertEquals(List.of(), List.copyOf(player.effects.values()));
        Player client = new Player(new Level(true, null));
        client.setItemSlot(EquipmentSlot.HEAD, gear(ModEnchantments.NIGHT_VISION, 1));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
        assertEquals(List.of(), List.copyOf(client.effects.values()));

        tick(TickEvent.Phase.END);
        assertEquals("[night_vision x1 for 220 ticks, speed x2 for 220 ticks, haste x2 for 220 ticks, strength x2 for 220 ticks,"
                + " absorption x2 for 220 ticks, jump_boost x2 for 220 ticks, regeneration x2 for 220 ticks,"
                + " water_breathing x1 for 220 ticks, fire_resistance x1 for 220 ticks, resistance x2 for 220 ticks,"
                + " health_boost x2 for 220 ticks, saturation x1 for 220 ticks, luck x2 for 220 ticks,"
                + " slow_falling x1 for 220 ticks]", player.effects.values().toString());
        assertTrue(player.effects.values().stream().allMatch(effect -> effect.m_19571_() && !effect.m_19572_()));

        // Thundering alone yields f_19592_ without f_19593_; clearing the effects first means the
        // in-water tick is judged only on what it gives, and in water both appear.
        level.thundering = true;
        tick(TickEvent.Phase.END);
        assertTrue(player.m_21023_(MobEffects.f_19592_) && !player.m_21023_(MobEffects.f_19593_));
        level.thundering = false;
        player.effects.clear();
        player.inWater = true;
        tick(TickEvent.Phase.END);
        assertTrue(player.m_21023_(MobEffects.f_19592_) && player.m_21023_(MobEffects.f_19593_));
    }

    /**
     * The tick count set through f_19797_ decides Vigilant: 15 marks nothing and 20 marks. An
     * Enemy at m_6027_(12, 0, 0) gets the effect under f_19619_ for 100 ticks, one at (14, 0, 0)
     * gets none. Both immunities clear the two effects added beforehand, even on the tick where
     * Vigilant does nothing.
     */
    @Test
    void vigilantMarksNearbyEnemiesEveryTenthTickAndImmunitiesClearEffects() {
        player.setItemSlot(EquipmentSlot.HEAD, gear(ModEnchantments.VIGILANT, 1));
        player.setItemSlot(EquipmentSlot.CHEST, gear(ModEnchantments.POISON_IMMUNE, 1, ModEnchantments.WITHER_IMMUNE, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
        Zombie near = new Zombie(level);
        near.m_6027_(12, 0, 0);
        Zombie far = new Zombie(level);
        far.m_6027_(14, 0, 0);
        LivingEntity cow = new LivingEntity(level);
        level.entities.addAll(List.of(near, far, cow));

        player.f_19797_ = 15;
        tick(TickEvent.Phase.END);
        assertEquals(List.of(), List.copyOf(player.effects.values()));
        assertTrue(near.effects.isEmpty());

        player.f_19797_ = 20;
        tick(TickEvent.Phase.END);
        assertEquals(100, near.effects.get(MobEffects.f_19619_).m_19557_());
        assertTrue(far.effects.isEmpty() && cow.effects.isEmpty());
    }
}
