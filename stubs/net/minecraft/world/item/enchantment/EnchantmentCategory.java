/*
 * Stand-in for Minecraft (not shipped): the kind of item an enchantment can go on.
 */
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    ARMOR_HEAD, ARMOR_CHEST, ARMOR_LEGS, ARMOR_FEET, WEAPON, DIGGER, BOW
}
