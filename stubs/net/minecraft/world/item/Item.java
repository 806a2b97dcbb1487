/*
 * Stand-in for Minecraft (not shipped): an item; its id lives in ForgeRegistries.ITEMS.
 */
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }
}
