/*
 * Stand-in for Minecraft (not shipped): an entity with health, effects and equipment.
 */
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public float health = 20.0f;
    public float maxHealth = 20.0f;
    public MobType mobType = MobType.f_21640_;
    public boolean blocking;
    public boolean onClimbable;
    public boolean usingItem;

    public LivingEntity(Level level) {
        super(level);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** Add an effect; it replaces that effect's instance. */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    /** Has effect. */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** Remove effect. */
    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    /** Health. */
    public float m_21223_() {
        return health;
    }

    /** Max health. */
    public float m_21233_() {
        return maxHealth;
    }

    /** Heal, up to max health. */
    public void m_5634_(float amount) {
        health = Math.min(maxHealth, health + amount);
    }

    /** Dead or dying. */
    public boolean m_21224_() {
        return health <= 0.0f;
    }

    /** Main-hand stack. */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** Stack in a slot. */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    /** Mob type. */
    public MobType m_6336_() {
        return mobType;
    }

    /** Blocking with a shield. */
    public boolean m_21254_() {
        return blocking;
    }

    /** On a ladder or vine. */
    public boolean m_6147_() {
        return onClimbable;
    }

    /** Using an item. */
    public boolean m_6117_() {
        return usingItem;
    }
}
