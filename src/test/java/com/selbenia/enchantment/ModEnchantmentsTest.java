/*
 * Enchantment registration through the loader's path, and the definition rules of each subclass.
 */
package com.selbenia.enchantment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.selbenia.Loader;
import com.selbenia.recipe.ModEnchantedBookRecipe;
import com.selbenia.recipe.ModRecipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The first test loads the mod itself through Loader, while the second builds enchantments
 * directly and never registers them.
 */
class ModEnchantmentsTest {
    /**
     * Maps each armour category to the single slot an ArmorModEnchantment of that category must
     * report; Map.of gives null for any other key, so the expectation then fails.
     */
    private static final Map<EnchantmentCategory, EquipmentSlot> ARMOR = Map.of(
            EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST,
            EnchantmentCategory.ARMOR_LEGS, EquipmentSlot.LEGS, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET);

    @Test
    void loadingRegistersEveryEnchantmentWithItsDefinition() throws Exception {
        // Holds only while nothing in the same JVM has called Loader.load yet, since loading
        // happens once; before it, get() on a RegistryObject throws.
        assertThrows(NullPointerException.class, ModEnchantments.VAMPIRISM::get);
        Loader.load();

        int count = 0;
        for (Field field : ModEnchantments.class.getFields()) {
            Enchantment enchantment = ((RegistryObject<Enchantment>) field.get(null)).get();
            count++;
            // Each field's registry key is selbenia plus its lower-cased name, so VAMPIRISM must
            // be registered as selbenia:vampirism.
            assertEquals(new ResourceLocation("selbenia", field.getName().toLowerCase()), ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
            // Weapon, bow and tool subclasses must report WEAPON, BOW and DIGGER; any other class,
            // armour included, is compared with its own category here and checked through its slot
            // below.
            EnchantmentCategory category = enchantment instanceof WeaponModEnchantment ? EnchantmentCategory.WEAPON
                    : enchantment instanceof BowModEnchantment ? EnchantmentCategory.BOW
                    : enchantment instanceof ToolModEnchantment ? EnchantmentCategory.DIGGER : enchantment.category;
            assertEquals(category, enchantment.category, field.getName());
            EquipmentSlot slot = enchantment instanceof ArmorModEnchantment ? ARMOR.get(category) : EquipmentSlot.MAINHAND;
            assertArrayEquals(new EquipmentSlot[]{slot}, enchantment.slots, field.getName());
            // For every registered enchantment the first cost rises by 8 per level, and the second
            // sits 40 above the first at the same level.
            assertEquals(enchantment.m_6183_(1) + 8, enchantment.m_6183_(2));
            assertEquals(enchantment.m_6183_(2) + 40, enchantment.m_6175_(2));
            assertTrue(enchantment.m_6586_() >= 1 && enchantment.m_6594_() && enchantment.m_6592_());
        }
        assertEquals(83, count);
        assertEquals(3, ModEnchantments.VAMPIRISM.get().m_6586_());
        // With 8 per level, 31 at level 2 means a cost base of 15 for VAMPIRISM: 15 + 8 × 2 = 31.
        assertEquals(31, ModEnchantments.VAMPIRISM.get().m_6183_(2));
        assertSame(ModRecipes.ENCHANTED_BOOK.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("selbenia:enchanted_book")));
        assertInstanceOf(ModEnchantedBookRecipe.Serializer.class, ModRecipes.ENCHANTED_BOOK.get());
    }

    /**
     * Constructor arguments are rarity, cost base and level cap, with armour taking category and
     * slot before the last two; the first cost is base + 8 × level, so the weapon gives 15 + 8 × 3
     * = 39, and the second is 39 + 40 = 79.
     */
    @Test
    void eachSubclassTakesItsCostBaseAndLevelCap() {
        Enchantment weapon = new WeaponModEnchantment(Enchantment.Rarity.RARE, 15, 3);
        Enchantment bow = new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2);
        Enchantment tool = new ToolModEnchantment(Enchantment.Rarity.RARE, 25, 1);
        Enchantment armor = new ArmorModEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_LEGS, EquipmentSlot.LEGS, 5, 4);
        assertEquals(39, weapon.m_6183_(3));
        assertEquals(79, weapon.m_6175_(3));
        assertEquals(3, weapon.m_6586_());
        assertEquals(26, bow.m_6183_(2));
        assertEquals(66, bow.m_6175_(2));
        assertEquals(2, bow.m_6586_());
        assertEquals(33, tool.m_6183_(1));
        assertEquals(1, tool.m_6586_());
        assertEquals(13, armor.m_6183_(1));
        assertEquals(4, armor.m_6586_());
        assertEquals(Enchantment.Rarity.COMMON, armor.rarity);
        assertEquals(EnchantmentCategory.ARMOR_LEGS, armor.category);
    }
}
