/*
 * Stand-in for Minecraft (not shipped): a kind of status effect, named for printing.
 */
package net.minecraft.world.effect;

public record MobEffect(String name) {
    @Override
    public String toString() {
        return name;
    }
}
