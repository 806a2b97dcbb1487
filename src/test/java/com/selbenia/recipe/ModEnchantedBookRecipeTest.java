/*
 * The enchanted-book recipe through the serializer the mod registers: JSON loading, grid
 * matching, the crafted result and the network round trip.
 */
package com.selbenia.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.selbenia.Loader;
import com.selbenia.enchantment.ModEnchantments;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

class ModEnchantedBookRecipeTest {
    /**
     * Recipe id handed to every JSON read and network read below; the error-message check expects
     * its text, selbenia:test_book, inside each parse failure.
     */
    private static final ResourceLocation ID = new ResourceLocation("selbenia", "test_book");
    private static RecipeSerializer<ModEnchantedBookRecipe> serializer;
    private static Item diamond;

    @BeforeAll
    static void load() {
        // Runs once before any test, ahead of the registry lookups below, which expect the mod's
        // serializer and enchantments to be present.
        Loader.load();
        // The cast is unchecked because of generic erasure, so a serializer of another recipe type
        // would only fail later, at the first use of its result.
        serializer = (RecipeSerializer<ModEnchantedBookRecipe>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("selbenia:enchanted_book"));
        // With no namespace the id resolves to minecraft:diamond, the material every recipe here
        // names.
        diamond = ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond"));
    }

    private static ModEnchantedBookRecipe read(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // Passing ID lets the serializer put the recipe id into its error messages.
        return serializer.m_6729_(ID, object);
    }

    private static Map<?, Integer> stored(ItemStack stack) {
        // This check also fails for an empty result, since an empty stack never counts as any
        // item.
        assertTrue(stack.m_150930_(EnchantedBookItem.ITEM));
        return stack.getStoredEnchantments();
    }

    private static boolean matches(ModEnchantedBookRecipe recipe, ItemStack... grid) {
        // The grid starts with all nine slots empty, so the stacks given fill slots 0 onward and
        // the rest stay empty; more than nine stacks would overrun the array.
        TransientCraftingContainer container = new TransientCraftingContainer(3, 3);
        for (int i = 0; i < grid.length; i++) {
            container.setItem(i, grid[i]);
        }
        // The level argument is null, so matching must not need a level.
        return recipe.m_5818_(container, null);
    }

    @Test
    void jsonLoadsWithDefaultLevelAndRefusesUnknownIds() {
        ModEnchantedBookRecipe recipe = read("{\"enchant\": \"selbenia:frostbite\", \"material\": \"minecraft:diamond\"}");
        // No "level" key in the JSON gives level 1.
        assertEquals(Map.of(ModEnchantments.FROSTBITE.get(), 1), stored(recipe.m_8043_(null)));
        assertEquals(Map.of(ModEnchantments.FROSTBITE.get(), 3),
                stored(read("{\"enchant\": \"selbenia:frostbite\", \"material\": \"diamond\", \"level\": 3}").m_8043_(null)));
        // The recipe must keep the very id instance it was read with.
        assertSame(ID, recipe.m_6423_());

        // One JSON names an unknown enchantment and the other an unknown item; each must be
        // rejected.
        for (String json : new String[]{"{\"enchant\": \"selbenia:nothing\", \"material\": \"diamond\"}",
                "{\"enchant\": \"selbenia:frostbite\", \"material\": \"minecraft:nothing\"}"}) {
            JsonSyntaxException error = assertThrows(JsonSyntaxException.class, () -> read(json));
            // The message is also the assertion's failure text, so a mismatch shows what was
            // actually thrown.
            assertTrue(error.getMessage().contains("selbenia:test_book"), error.getMessage());
        }
    }

    @Test
    void gridNeedsExactlyOneBookAndOneMaterialOfCountOne() {
        ModEnchantedBookRecipe recipe = read("{\"enchant\": \"selbenia:poison\", \"material\": \"diamond\"}");
        ItemStack empty = ItemStack.EMPTY;
        // Material in slot 0 and the Items.f_42517_ stack in slot 8: position does not matter and
        // empty slots are skipped.
        assertTrue(matches(recipe, new ItemStack(diamond), empty, empty, empty, empty, empty, empty, empty, new ItemStack(Items.f_42517_)));
        // The material is missing.
        assertFalse(matches(recipe, new ItemStack(Items.f_42517_)));
        // A second Items.f_42517_ stack makes the grid fail.
        assertFalse(matches(recipe, new ItemStack(Items.f_42517_), new ItemStack(Items.f_42517_), new ItemStack(diamond)));
        // A second material stack makes the grid fail.
        assertFalse(matches(recipe, new ItemStack(Items.f_42517_), new ItemStack(diamond), new ItemStack(diamond)));
        // A single material stack with count 2 fails, so the count per slot must be exactly one.
        assertFalse(matches(recipe, new ItemStack(Items.f_42517_), new ItemStack(diamond, 2)));
        // Any extra item, even an unregistered one, makes the grid fail.
        assertFalse(matches(recipe, new ItemStack(Items.f_42517_), new ItemStack(diamond), new ItemStack(new Item())));
    }

    @Test
    void resultIngredientsSizeCategoryAndSerializer() {
        ModEnchantedBookRecipe recipe = read("{\"enchant\": \"selbenia:poison\", \"material\": \"diamond\", \"level\": 2}");
        // Assembling from an empty grid still gives the book, so the output does not depend on the
        // grid's contents.
        ItemStack crafted = recipe.m_5874_(new TransientCraftingContainer(3, 3), null);
        assertEquals(Map.of(ModEnchantments.POISON.get(), 2), stored(crafted));
        // Each call returns a new stack, so a caller changing the result cannot alter the recipe.
        assertNotSame(recipe.m_8043_(null), recipe.m_8043_(null));
        assertEquals(stored(crafted), stored(recipe.m_8043_(null)));

        // Ingredients come in a fixed order: Items.f_42517_ first, then the material.
        assertEquals(2, recipe.m_7527_().size());
        assertTrue(recipe.m_7527_().get(0).test(new ItemStack(Items.f_42517_)));
        assertTrue(recipe.m_7527_().get(1).test(new ItemStack(diamond)));
        assertFalse(recipe.m_7527_().get(1).test(new ItemStack(Items.f_42517_)));

        // The recipe needs two slots: a 1x2 grid is enough and a single slot is not.
        assertTrue(recipe.m_8004_(1, 2));
        assertFalse(recipe.m_8004_(1, 1));
        assertEquals(CraftingBookCategory.MISC, recipe.m_245232_());
        assertSame(serializer, recipe.m_7707_());
    }

    @Test
    void networkRoundTripKeepsEnchantmentLevelAndMaterial() {
        // Level 200 is above 127, so a level squeezed into one signed byte would come back wrong.
        ModEnchantedBookRecipe recipe = read("{\"enchant\": \"selbenia:blinking\", \"material\": \"diamond\", \"level\": 200}");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, recipe);
        // Reads back in the order written, from the same buffer.
        ModEnchantedBookRecipe received = serializer.m_8005_(ID, buf);
        assertEquals(Map.of(ModEnchantments.BLINKING.get(), 200), stored(received.m_8043_(null)));
        assertTrue(matches(received, new ItemStack(Items.f_42517_), new ItemStack(diamond)));
        // Rejecting another item shows that the exact material came through the trip, not an
        // ingredient that matches anything.
        assertFalse(matches(received, new ItemStack(Items.f_42517_), new ItemStack(new Item())));
    }
}
