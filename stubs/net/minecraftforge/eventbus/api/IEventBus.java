/*
 * Stand-in for the Forge event bus API (not shipped).
 */
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls every listener whose one parameter type the event is an instance of. */
    void post(Event event);
}
