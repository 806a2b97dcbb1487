/*
 * Stand-in for the Forge event bus API (not shipped): the base of every posted event.
 */
package net.minecraftforge.eventbus.api;

public class Event {
}
