/*
 * Stand-in for Forge (not shipped): the game's event bus, where the loader registers each
 * @Mod.EventBusSubscriber class and the game posts its events.
 */
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new EventBus();
}
