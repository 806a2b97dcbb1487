/*
 * Declares enchantments as static RegistryObject fields, each queued into SelbeNia.ENCHANTMENTS
 * under a lowercase name that becomes its id in the selbenia namespace. Only the supplier lambda
 * is stored when the class loads; the enchantment object is built when the registry event fires on
 * the mod bus. The class loads through register(), which SelbeNia's constructor calls after
 * hooking the register to the bus, so every entry is queued before that event. For
 * ArmorModEnchantment and BowModEnchantment entries the two ints are the cost base and the level
 * cap.
 */
package com.selbenia.enchantment;

import com.selbenia.SelbeNia;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.RegistryObject;

/**
 * A RegistryObject field holds no value until the registry event has built its enchantment, so
 * code that runs while this class loads, such as another static initializer, must not call get()
 * on one; pass the RegistryObject itself or read it later.
 */
public final class ModEnchantments {
    // АТАКА - МЕЧ
    public static final RegistryObject<Enchantment> VAMPIRISM = SelbeNia.ENCHANTMENTS.register("vampirism",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 15, 3));
    /**
     * The string argument, not the field name, forms the id selbenia:explosive, so a field can be
     * renamed freely, while changing the string changes the id under which the enchantment is
     * stored. Names keep to lowercase letters and underscores, which resource paths accept; an
     * uppercase letter would be rejected.
     */
    public static final RegistryObject<Enchantment> EXPLOSIVE = SelbeNia.ENCHANTMENTS.register("explosive",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 2));
    public static final RegistryObject<Enchantment> FROSTBITE = SelbeNia.ENCHANTMENTS.register("frostbite",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    /**
     * VERY_RARE is the rarest Enchantment.Rarity value; in this class only BLINKING, LIGHTNING,
     * LETHAL_STRIKE, INVISIBILITY_STRIKE and TELEPORT_ARROW are given it.
     */
    public static final RegistryObject<Enchantment> BLINKING = SelbeNia.ENCHANTMENTS.register("blinking",
        () -> new WeaponModEnchantment(Enchantment.Rarity.VERY_RARE, 30, 2));

    // БРОНЯ
    public static final RegistryObject<Enchantment> NIGHT_VISION = SelbeNia.ENCHANTMENTS.register("night_vision",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD, 10, 1));
    /**
     * ArmorModEnchantment receives 10 as minBase and 3 as maxLevel, so ModEnchantment yields cost
     * bounds 18 to 58 at level 1, 26 to 66 at level 2 and 34 to 74 at level 3, and m_6586_ returns
     * 3.
     */
    public static final RegistryObject<Enchantment> SWIFT = SelbeNia.ENCHANTMENTS.register("swift",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET, 10, 3));
    /**
     * POISON, LIGHTNING and LEVITATION are built as WeaponModEnchantment, so their category and
     * slot come from that class; go by the class constructed, not by the section heading above.
     */
    public static final RegistryObject<Enchantment> POISON = SelbeNia.ENCHANTMENTS.register("poison",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));
    public static final RegistryObject<Enchantment> LIGHTNING = SelbeNia.ENCHANTMENTS.register("lightning",
        () -> new WeaponModEnchantment(Enchantment.Rarity.VERY_RARE, 30, 3));
    public static final RegistryObject<Enchantment> LEVITATION = SelbeNia.ENCHANTMENTS.register("levitation",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 2));
    /**
     * ArmorModEnchantment takes category and slot separately and does not check that they agree,
     * so each armor entry pairs them by hand, ARMOR_CHEST with CHEST here, and a new entry must do
     * the same.
     */
    public static final RegistryObject<Enchantment> HASTE = SelbeNia.ENCHANTMENTS.register("haste",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 10, 2));

    // НОВЫЕ НА МЕЧИ
    public static final RegistryObject<Enchantment> CONCENTRATED_BLOW = SelbeNia.ENCHANTMENTS.register("concentrated_blow",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 15, 3));
    public static final RegistryObject<Enchantment> HUNGER = SelbeNia.ENCHANTMENTS.register("hunger",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    /**
     * WITHER, BLINDNESS and WEAKNESS each have a bow entry below whose registry name differs only
     * by the _arrow suffix; names must be unique within the register, so that suffix is what keeps
     * each pair apart.
     */
    public static final RegistryObject<Enchantment> WITHER = SelbeNia.ENCHANTMENTS.register("wither",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> BLINDNESS = SelbeNia.ENCHANTMENTS.register("blindness",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));
    public static final RegistryObject<Enchantment> WEAKNESS = SelbeNia.ENCHANTMENTS.register("weakness",
        () -> new WeaponModEnchantment(Enchantment.Rarity.COMMON, 5, 3));
    public static final RegistryObject<Enchantment> SHIELD_BREAKER = SelbeNia.ENCHANTMENTS.register("shield_breaker",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 25, 3));
    public static final RegistryObject<Enchantment> XP_THEFT = SelbeNia.ENCHANTMENTS.register("xp_theft",
        () -> new WeaponModEnchantment(Enchantment.Rarity.COMMON, 5, 3));

    // НОВЫЕ НА ЛУК
    public static final RegistryObject<Enchantment> EXPLOSIVE_ARROW = SelbeNia.ENCHANTMENTS.register("explosive_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    /**
     * As a BowModEnchantment with minBase 15 and maxLevel 3, SNIPER gets bounds 23 to 63, 31 to 71
     * and 39 to 79 for levels 1 to 3, the same numbers as VENOM_ARROW, FROST_ARROW and FLARE_ARROW
     * below.
     */
    public static final RegistryObject<Enchantment> SNIPER = SelbeNia.ENCHANTMENTS.register("sniper",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));

    // НОВЫЕ НА БРОНЮ
    public static final RegistryObject<Enchantment> LEAPING = SelbeNia.ENCHANTMENTS.register("leaping",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET, 10, 3));
    public static final RegistryObject<Enchantment> ABSORPTION = SelbeNia.ENCHANTMENTS.register("absorption",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 10, 2));
    /**
     * minBase 5 is the lowest armor base in this class, so its two levels span 13 to 53 and 21 to
     * 61; every other head entry starts at 10 or more.
     */
    public static final RegistryObject<Enchantment> REGENERATION = SelbeNia.ENCHANTMENTS.register("regeneration",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD, 5, 2));
    public static final RegistryObject<Enchantment> STRENGTH = SelbeNia.ENCHANTMENTS.register("strength",
        () -> new ArmorModEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 15, 2));

    // Новые моды на чары при атаке - меч

    public static final RegistryObject<Enchantment> EMBER = SelbeNia.ENCHANTMENTS.register("ember",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    public static final RegistryObject<Enchantment> NIGHT_BLADE = SelbeNia.ENCHANTMENTS.register("night_blade",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 15, 3));
    public static final RegistryObject<Enchantment> CRUSHING = SelbeNia.ENCHANTMENTS.register("crushing",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> STUN = SelbeNia.ENCHANTMENTS.register("stun",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    public static final RegistryObject<Enchantment> LETHAL_STRIKE = SelbeNia.ENCHANTMENTS.register("lethal_strike",
        () -> new WeaponModEnchantment(Enchantment.Rarity.VERY_RARE, 35, 3));
    public static final RegistryObject<Enchantment> FEROCITY = SelbeNia.ENCHANTMENTS.register("ferocity",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> BERSERK = SelbeNia.ENCHANTMENTS.register("berserk",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 15, 3));

    // Новые моды на чары при выстреле из лука

    public static final RegistryObject<Enchantment> VENOM_ARROW = SelbeNia.ENCHANTMENTS.register("venom_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));
    /**
     * FROST_ARROW repeats VENOM_ARROW's exact arguments, as FLARE_ARROW does next, so these three
     * bow entries differ in nothing this class sets except their registry names.
     */
    public static final RegistryObject<Enchantment> FROST_ARROW = SelbeNia.ENCHANTMENTS.register("frost_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));
    public static final RegistryObject<Enchantment> FLARE_ARROW = SelbeNia.ENCHANTMENTS.register("flare_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));
    public static final RegistryObject<Enchantment> WITHER_ARROW = SelbeNia.ENCHANTMENTS.register("wither_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> LEVITATING_ARROW = SelbeNia.ENCHANTMENTS.register("levitating_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 2));

    // Бронечары
    public static final RegistryObject<Enchantment> WATER_BREATHER = SelbeNia.ENCHANTMENTS.register("water_breather",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD, 10, 1));
    /**
     * With maxLevel 1 there is a single level, whose bounds are 18 and 58 from minBase 10;
     * WATER_BREATHER, NIGHT_VISION, WARMTH, SATURATION and both immunity entries share these exact
     * numbers.
     */
    public static final RegistryObject<Enchantment> DIVER = SelbeNia.ENCHANTMENTS.register("diver",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET, 10, 1));
    public static final RegistryObject<Enchantment> WARMTH = SelbeNia.ENCHANTMENTS.register("warmth",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 10, 1));
    public static final RegistryObject<Enchantment> STABILITY = SelbeNia.ENCHANTMENTS.register("stability",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_LEGS, EquipmentSlot.LEGS, 10, 2));

    // Чары на кирку / лопату / топор
    public static final RegistryObject<Enchantment> HAMMER = SelbeNia.ENCHANTMENTS.register("hammer",
        () -> new ToolModEnchantment(Enchantment.Rarity.RARE, 25, 3));
    /**
     * Built with the same ToolModEnchantment arguments as HAMMER, so as far as this class shows
     * the two differ only by registry name.
     */
    public static final RegistryObject<Enchantment> EXCAVATOR = SelbeNia.ENCHANTMENTS.register("excavator",
        () -> new ToolModEnchantment(Enchantment.Rarity.RARE, 25, 3));

    // Дополнительные моды на меч
    public static final RegistryObject<Enchantment> GLOWING_BLADE = SelbeNia.ENCHANTMENTS.register("glowing_blade",
        () -> new WeaponModEnchantment(Enchantment.Rarity.COMMON, 5, 3));
    public static final RegistryObject<Enchantment> DARKNESS_BLADE = SelbeNia.ENCHANTMENTS.register("darkness_blade",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 2));
    public static final RegistryObject<Enchantment> DECAY = SelbeNia.ENCHANTMENTS.register("decay",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> FATIGUE = SelbeNia.ENCHANTMENTS.register("fatigue",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    public static final RegistryObject<Enchantment> GRAVITY = SelbeNia.ENCHANTMENTS.register("gravity",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));
    public static final RegistryObject<Enchantment> UNLUCKY = SelbeNia.ENCHANTMENTS.register("unlucky",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));
    public static final RegistryObject<Enchantment> JITTER = SelbeNia.ENCHANTMENTS.register("jitter",
        () -> new WeaponModEnchantment(Enchantment.Rarity.COMMON, 5, 3));
    public static final RegistryObject<Enchantment> INVISIBILITY_STRIKE = SelbeNia.ENCHANTMENTS.register("invisibility_strike",
        () -> new WeaponModEnchantment(Enchantment.Rarity.VERY_RARE, 30, 1));

    // ИСТОЧНИК УРОНА

    public static final RegistryObject<Enchantment> FLAME_BANE = SelbeNia.ENCHANTMENTS.register("flame_bane",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    /**
     * TOXIN_BANE takes the same arguments as FLAME_BANE above and WET_BANE below; only their
     * registry names separate the three.
     */
    public static final RegistryObject<Enchantment> TOXIN_BANE = SelbeNia.ENCHANTMENTS.register("toxin_bane",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    public static final RegistryObject<Enchantment> WET_BANE = SelbeNia.ENCHANTMENTS.register("wet_bane",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));

    // УБИЙЦА

    public static final RegistryObject<Enchantment> UNDEAD_HUNTER = SelbeNia.ENCHANTMENTS.register("undead_hunter",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));

    // Время день/ночь

    public static final RegistryObject<Enchantment> DAY_BLADE = SelbeNia.ENCHANTMENTS.register("day_blade",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 15, 3));

    // Скорость
    
    public static final RegistryObject<Enchantment> SPRINTER = SelbeNia.ENCHANTMENTS.register("sprinter",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));
    public static final RegistryObject<Enchantment> BACKSTAB = SelbeNia.ENCHANTMENTS.register("backstab",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> AIRBORNE = SelbeNia.ENCHANTMENTS.register("airborne",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));

    // Вода
    public static final RegistryObject<Enchantment> AQUATIC_BLADE = SelbeNia.ENCHANTMENTS.register("aquatic_blade",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));

    // Процент HP
    public static final RegistryObject<Enchantment> HP_HUNTER = SelbeNia.ENCHANTMENTS.register("hp_hunter",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));
    public static final RegistryObject<Enchantment> DISARM = SelbeNia.ENCHANTMENTS.register("disarm",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 2));

    // Скиллы
    public static final RegistryObject<Enchantment> LAUNCH = SelbeNia.ENCHANTMENTS.register("launch",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));
    public static final RegistryObject<Enchantment> PULL = SelbeNia.ENCHANTMENTS.register("pull",
        () -> new WeaponModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 2));
    /**
     * The registry name is used exactly as spelled, giving the id selbenia:repuls, so any data or
     * translation keyed to this enchantment must use that same spelling.
     */
    public static final RegistryObject<Enchantment> REPULS = SelbeNia.ENCHANTMENTS.register("repuls",
        () -> new WeaponModEnchantment(Enchantment.Rarity.RARE, 20, 3));

    // Лук - эффекты
    public static final RegistryObject<Enchantment> SHOCK_ARROW = SelbeNia.ENCHANTMENTS.register("shock_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> DARK_ARROW = SelbeNia.ENCHANTMENTS.register("dark_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 2));
    public static final RegistryObject<Enchantment> GLOW_ARROW = SelbeNia.ENCHANTMENTS.register("glow_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 2));
    public static final RegistryObject<Enchantment> BLINDNESS_ARROW = SelbeNia.ENCHANTMENTS.register("blindness_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 2));
    public static final RegistryObject<Enchantment> WEAKNESS_ARROW = SelbeNia.ENCHANTMENTS.register("weakness_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));
    public static final RegistryObject<Enchantment> HUNGER_ARROW = SelbeNia.ENCHANTMENTS.register("hunger_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 3));
    public static final RegistryObject<Enchantment> SLOW_FALL_ARROW = SelbeNia.ENCHANTMENTS.register("slow_fall_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 2));
    /**
     * The only bow entry with minBase 10, since every other one uses 15 or more, so its bounds
     * start lower: 18 to 58, 26 to 66 and 34 to 74.
     */
    public static final RegistryObject<Enchantment> KNOCKBACK_ARROW = SelbeNia.ENCHANTMENTS.register("knockback_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 10, 3));

    // Лук - новые фишки
    public static final RegistryObject<Enchantment> TELEPORT_ARROW = SelbeNia.ENCHANTMENTS.register("teleport_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.VERY_RARE, 30, 2));
    /**
     * minBase 20 and maxLevel 3 give bounds 28 to 68, 36 to 76 and 44 to 84; TELEPORT_ARROW above,
     * with minBase 30 and two levels, gives 38 to 78 and 46 to 86.
     */
    public static final RegistryObject<Enchantment> DOUBLE_SHOT = SelbeNia.ENCHANTMENTS.register("double_shot",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 3));
    public static final RegistryObject<Enchantment> CONFUSION_ARROW = SelbeNia.ENCHANTMENTS.register("confusion_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.UNCOMMON, 15, 2));
    public static final RegistryObject<Enchantment> LIFE_DRAIN_ARROW = SelbeNia.ENCHANTMENTS.register("life_drain_arrow",
        () -> new BowModEnchantment(Enchantment.Rarity.RARE, 20, 3));

    // Бронечары — новые
    public static final RegistryObject<Enchantment> HEALTH_BOOST = SelbeNia.ENCHANTMENTS.register("health_boost",
        () -> new ArmorModEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 15, 2));
    public static final RegistryObject<Enchantment> SATURATION = SelbeNia.ENCHANTMENTS.register("saturation",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD, 10, 1));
    public static final RegistryObject<Enchantment> LUCK = SelbeNia.ENCHANTMENTS.register("luck",
        () -> new ArmorModEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_LEGS, EquipmentSlot.LEGS, 15, 2));
    /**
     * minBase 20 is the highest armor base in this class; with one level its bounds are 28 and 68.
     */
    public static final RegistryObject<Enchantment> CONDUIT = SelbeNia.ENCHANTMENTS.register("conduit",
        () -> new ArmorModEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 20, 1));
    public static final RegistryObject<Enchantment> FEATHER = SelbeNia.ENCHANTMENTS.register("feather",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_LEGS, EquipmentSlot.LEGS, 10, 2));
    /**
     * The only head entry allowed three levels; minBase 15 gives bounds 23 to 63, 31 to 71 and 39
     * to 79.
     */
    public static final RegistryObject<Enchantment> VIGILANT = SelbeNia.ENCHANTMENTS.register("vigilant",
        () -> new ArmorModEnchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD, 15, 3));

    // ИММУНИТЕТ

    public static final RegistryObject<Enchantment> POISON_IMMUNE = SelbeNia.ENCHANTMENTS.register("poison_immune",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 10, 1));
    /**
     * Same arguments as POISON_IMMUNE: chest category and slot, one level, bounds 18 and 58.
     */
    public static final RegistryObject<Enchantment> WITHER_IMMUNE = SelbeNia.ENCHANTMENTS.register("wither_immune",
        () -> new ArmorModEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST, 10, 1));

    /**
     * Blocks instantiation from outside the class; the fields are read statically, and loading
     * goes through register().
     */
    private ModEnchantments() {}

    // Called only to load this class so the fields above get registered
    public static void register() {
    }
}
