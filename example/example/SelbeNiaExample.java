/*
 * Start example, standing in for the Forge loader and the game (not shipped in the mod jar): it
 * loads the mod as the loader does, then on a server-side level posts one of each event the mod
 * handles and crafts one enchanted-book recipe read from JSON, printing what each changed.
 */
package example;

import java.lang.reflect.Field;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selbenia.SelbeNia;
import com.selbenia.enchantment.ModEnchantments;
import com.selbenia.event.ModEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only main; the private constructor keeps it from being instantiated.
 */
public final class SelbeNiaExample {

    private SelbeNiaExample() {
    }

    /**
     * Loads the mod, then posts one event or makes one recipe call per section and prints what
     * changed. The level is server-side because the tests expect each handler reached here to do
     * nothing on a client-side level. ReflectiveOperationException comes from Field.get.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        // The loader's part: construct the mod, fire the registry event, register the subscriber.
        new SelbeNia();
        // Order matters: the registry event follows construction, and the RegistryObject fields
        // are read only after it, since ModEnchantmentsTest expects get() to throw before loading.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        // Registering the class hooks its static subscriber methods onto the game bus; without it
        // every post below would change nothing.
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        int registered = 0;
        // Every public field of ModEnchantments must be a static RegistryObject of an Enchantment,
        // as each is read with a null receiver and cast; ModEnchantmentsTest expects 83 to count.
        for (Field field : ModEnchantments.class.getFields()) {
            Enchantment enchantment = ((RegistryObject<Enchantment>) field.get(null)).get();
            registered += ForgeRegistries.ENCHANTMENTS.getKey(enchantment) != null ? 1 : 0;
        }
        System.out.println("Registered enchantments: " + registered);

        // The game's part, on a server-side level.
        Level level = new Level(false, RandomSource.create(1L));
        Player player = new Player(level);
        // A known starting health makes the Vampirism heal visible; in CombatEventsTest a player
        // at 10.0 reaches 11.0 after a 2.0 hit.
        player.health = 10.0f;
        LivingEntity mob = new LivingEntity(level);
        // CombatEventsTest sets this same m_6027_(30, 0, 0) on the target and expects Sniper II to
        // raise 6.0 by a factor of 1.18.
        mob.m_6027_(30.0d, 0.0d, 0.0d);

        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("iron_sword")))
                .enchant(ModEnchantments.DAY_BLADE.get(), 2).enchant(ModEnchantments.VAMPIRISM.get(), 1)
                .enchant(ModEnchantments.EMBER.get(), 2).enchant(ModEnchantments.SHIELD_BREAKER.get(), 1));
        // Both source entities are the player, the case the melee handlers act on; a different
        // direct entity, a non-player cause or no entity leaves the amount unchanged in
        // CombatEventsTest.
        LivingDamageEvent melee = new LivingDamageEvent(mob, new DamageSource(player, player), 8.0f);
        // Handlers change the event in place, so getAmount afterwards holds the final amount; the
        // random source seeded with 1 makes rolled results repeat between runs.
        MinecraftForge.EVENT_BUS.post(melee);
        System.out.println("Melee hit (Day Blade II, Vampirism I, Ember II): damage 8.0 -> " + melee.getAmount()
                + ", player health 10.0 -> " + player.m_21223_() + ", mob on fire " + mob.fireSeconds + " s");

        Player blocker = new Player(level);
        blocker.blocking = true;
        // A blocking Player hit directly on a server level is the case Shield Breaker needs;
        // CombatEventsTest expects a 100-tick cooldown and blocking to end.
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(blocker, new DamageSource(player, player)));
        System.out.println("Attack on a blocking player (Shield Breaker): shield cooldown 0 -> " + blocker.shieldCooldown
                + " ticks, blocking " + blocker.m_21254_());

        // Arrow enchantments come from the causing player's main hand, so the bow replaces the
        // sword before the shot.
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bow")))
                .enchant(ModEnchantments.SNIPER.get(), 2).enchant(ModEnchantments.FROST_ARROW.get(), 1));
        LivingDamageEvent shot = new LivingDamageEvent(mob, new DamageSource(new AbstractArrow(level) { }, player), 6.0f);
        MinecraftForge.EVENT_BUS.post(shot);
        System.out.println("Arrow hit from 30 blocks (Sniper II, Frost Arrow I): damage 6.0 -> " + shot.getAmount()
                + ", mob effects " + mob.effects.values());

        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("iron_pickaxe")))
                .enchant(ModEnchantments.HAMMER.get(), 1));
        // Stone at y 63 around the centre; GearEventsTest expects a Hammer break to add exactly
        // these eight neighbours and nothing above them.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                level.blocks.put(new BlockPos(x, 63, z), new BlockState("stone", 1.5f));
            }
        }
        // A -1.0f second value makes the block unbreakable for the area break; GearEventsTest,
        // with Excavator, expects it to stay while seven neighbours break.
        level.blocks.put(new BlockPos(1, 63, 1), new BlockState("bedrock", -1.0f));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(new BlockPos(0, 63, 0), player));
        System.out.println("Break with a Hammer pickaxe among stone and one bedrock: also broken " + level.destroyed);

        // The stand-in has no armour items; plain items worn in the slots carry the enchantments.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(new Item()).enchant(ModEnchantments.NIGHT_VISION.get(), 1));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(new Item()).enchant(ModEnchantments.SWIFT.get(), 2));
        // Only END ticks on a server level add armour effects, each for 220 ticks in
        // GearEventsTest.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        System.out.println("Player tick in enchanted armour (Night Vision I, Swift II): effects " + player.effects.values());

        // The type is looked up in the recipe serializer registry, where selbenia:enchanted_book
        // holds ModRecipes.ENCHANTED_BOOK; its m_6729_ gets the recipe id and the whole object.
        JsonObject json = JsonParser.parseString("{\"type\": \"selbenia:enchanted_book\", \"enchant\": \"selbenia:vampirism\","
                + " \"material\": \"minecraft:diamond\", \"level\": 2}").getAsJsonObject();
        CraftingRecipe recipe = (CraftingRecipe) ForgeRegistries.RECIPE_SERIALIZERS
                .getValue(new ResourceLocation(json.get("type").getAsString()))
                .m_6729_(new ResourceLocation("selbenia", "vampirism_book"), json);
        TransientCraftingContainer grid = new TransientCraftingContainer(3, 3);
        grid.setItem(0, new ItemStack(Items.f_42517_));
        grid.setItem(8, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond"))));
        System.out.println("Recipe selbenia:vampirism_book on a book and a diamond: matches " + recipe.m_5818_(grid, level)
                + ", crafts " + recipe.m_5874_(grid, null));
    }
}
