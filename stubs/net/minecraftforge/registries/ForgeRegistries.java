/*
 * Stand-in for Forge's registries (not shipped): the game's registries the mod reads and fills.
 * ITEMS holds the few game items a run uses and, like the game's, gives air for an unknown id.
 */
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>() {
        @Override
        public Item getValue(ResourceLocation key) {
            Item item = super.getValue(key);
            return item == null ? Items.f_41852_ : item;
        }
    };
    public static final ForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>();

    static {
        ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
        ITEMS.register(new ResourceLocation("book"), Items.f_42517_);
        ITEMS.register(new ResourceLocation("enchanted_book"), EnchantedBookItem.ITEM);
        for (String name : new String[]{"diamond", "stick", "iron_sword", "iron_pickaxe", "bow", "shield"}) {
            ITEMS.register(new ResourceLocation(name), new Item());
        }
    }
}
