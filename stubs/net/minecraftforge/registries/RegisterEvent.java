/*
 * Stand-in for Forge's registries (not shipped): posted once by the loader on each mod bus; the
 * deferred registers listening there then build and store their queued objects.
 */
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
