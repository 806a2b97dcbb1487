/*
 * Registers ModEnchantedBookRecipe.Serializer under the name enchanted_book via
 * SelbeNia.RECIPE_SERIALIZERS. The class has no instances.
 */
package com.selbenia.recipe;

import com.selbenia.SelbeNia;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipes {

    private ModRecipes() {
    }

    public static final RegistryObject<RecipeSerializer<ModEnchantedBookRecipe>> ENCHANTED_BOOK =
            SelbeNia.RECIPE_SERIALIZERS.register(
                    "enchanted_book",
                    ModEnchantedBookRecipe.Serializer::new
            );

    /**
     * The body is empty. Calling it only forces class loading, which runs the static
     * ENCHANTED_BOOK registration.
     */
    public static void register() {
    }
}
