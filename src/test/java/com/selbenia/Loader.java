/*
 * Test helper: does the Forge loader's part once per JVM, as the game does once per run. It
 * constructs the mod, posts the registry event on its mod bus and registers the
 * @Mod.EventBusSubscriber class on the game's bus.
 */
package com.selbenia;

import com.selbenia.event.ModEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static boolean loaded;

    private Loader() {
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        new SelbeNia();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        loaded = true;
    }
}
