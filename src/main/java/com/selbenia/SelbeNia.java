/*
 * Entry point the mod loader constructs: it binds both deferred registers to the mod event bus,
 * then calls ModEnchantments.register() and ModRecipes.register() so those classes load and their
 * static fields queue entries into the registers. The queued suppliers run only later, when the
 * registry events fire on that bus.
 */
package com.selbenia;

import com.selbenia.enchantment.ModEnchantments;
import com.selbenia.recipe.ModRecipes;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(SelbeNia.MODID)
public class SelbeNia {
    public static final String MODID = "selbenia";
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MODID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

    public SelbeNia() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENCHANTMENTS.register(modBus);
        RECIPE_SERIALIZERS.register(modBus);
        ModEnchantments.register();
        ModRecipes.register();
    }
}
