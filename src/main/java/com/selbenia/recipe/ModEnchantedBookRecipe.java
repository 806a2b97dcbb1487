/*
 * Implements a crafting recipe that turns one Items.f_42517_ stack plus one stack matching a
 * configured material ingredient into an enchanted book with a fixed enchantment and level. The
 * nested Serializer builds instances from JSON and also writes and reads them from a
 * FriendlyByteBuf. Both sides of that byte form use the same field order. The CraftingContainer
 * overrides of Recipe delegate to matches and assemble. The serializer handle
 * comes from ModRecipes.ENCHANTED_BOOK.
 */
package com.selbenia.recipe;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEnchantedBookRecipe implements CraftingRecipe {

    private final ResourceLocation id;
    private final Enchantment enchantment;
    private final int level;
    private final Ingredient material;

    public ModEnchantedBookRecipe(ResourceLocation id, Enchantment enchantment, int level, Ingredient material) {
        this.id = id;
        this.enchantment = enchantment;
        this.level = level;
        this.material = material;
    }

    /**
     * Scans every slot, so position does not matter, and ignores stacks where m_41619_ is true.
     * The grid matches only when exactly one Items.f_42517_ stack and exactly one material stack
     * remain, each with m_41613_ equal to 1. Any other stack, or a second stack of either kind,
     * fails at once. For example, one of each in opposite corners matches, while two material
     * stacks fail when the second is reached.
     */
    public boolean matches(CraftingContainer inv, Level level) {
        boolean hasBook = false;
        boolean hasMaterial = false;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;

            if (stack.m_41613_() != 1) return false;

            if (stack.m_150930_(Items.f_42517_)) {
                if (hasBook) return false;
                hasBook = true;
            } else {
                if (!material.test(stack)) return false;
                if (hasMaterial) return false;
                hasMaterial = true;
            }
        }
        return hasBook && hasMaterial;
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess registryAccess) {
        // Ignores the grid contents entirely, so the output depends only on the enchantment and
        // level stored in the recipe.
        return EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level));
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // The recipe needs two occupied slots, so it accepts any grid with at least two cells. For
        // example, 1x2 gives 2 and passes, while 1x1 gives 1 and fails.
        return width * height >= 2;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        // Builds the same result as assemble, as a new stack on each call.
        return EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level));
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return CraftingBookCategory.MISC;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.ENCHANTED_BOOK.get();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Reports the two inputs, Items.f_42517_ first and the material second. The matches method
        // does not read this list.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(Ingredient.m_43929_(Items.f_42517_));
        ingredients.add(material);
        return ingredients;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
        return assemble(container, access);
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        return matches(container, level);
    }

    public static class Serializer implements RecipeSerializer<ModEnchantedBookRecipe> {

        @Override
        public ModEnchantedBookRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // The enchant and material fields are required. The level field is optional and falls
            // back to 1 when absent.
            ResourceLocation enchantId = new ResourceLocation(json.get("enchant").getAsString());
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(enchantId);

            int level = json.has("level") ? json.get("level").getAsInt() : 1;

            ResourceLocation materialId = new ResourceLocation(json.get("material").getAsString());
            Item material = ForgeRegistries.ITEMS.getValue(materialId);

            // If either registry lookup yields null, or the item lookup air (what it gives for an
            // unknown id), loading fails with a JsonSyntaxException that names the recipe id.
            if (enchantment == null || material == null || material == Items.f_41852_) {
                throw new JsonSyntaxException("Unknown enchantment or item in recipe: " + id);
            }

            return new ModEnchantedBookRecipe(id, enchantment, level, Ingredient.m_43929_(material));
        }

        @Override
        public ModEnchantedBookRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads the fields in the order m_6178_ writes them: enchantment key, level, then
            // material key.
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(buf.m_130281_());
            int level = buf.m_130242_();
            Item material = ForgeRegistries.ITEMS.getValue(buf.m_130281_());
            return new ModEnchantedBookRecipe(id, enchantment, level, Ingredient.m_43929_(material));
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ModEnchantedBookRecipe recipe) {
            buf.m_130085_(ForgeRegistries.ENCHANTMENTS.getKey(recipe.enchantment));
            buf.m_130130_(recipe.level);
            // Sends only the first item of the material ingredient. Both parsers build that
            // ingredient from a single item, so this covers it.
            buf.m_130085_(ForgeRegistries.ITEMS.getKey(recipe.material.m_43908_()[0].m_41720_()));
        }
    }
}
