/*
 * Stand-in for Minecraft (not shipped): the items a recipe slot accepts.
 */
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] stacks;

    private Ingredient(ItemStack[] stacks) {
        this.stacks = stacks;
    }

    /** Of these items. */
    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    @Override
    public boolean test(ItemStack stack) {
        // With no items this stub matches nothing, unlike Minecraft, where an empty ingredient
        // matches an empty stack.
        return stack != null && Arrays.stream(stacks).anyMatch(own -> stack.m_150930_(own.m_41720_()));
    }

    /** Its stacks. */
    public ItemStack[] m_43908_() {
        return stacks;
    }
}
