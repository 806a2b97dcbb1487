/*
 * Stand-in for Minecraft (not shipped): the game's status effects the mod uses.
 */
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * These effects are plain records compared by name and registered nowhere, unlike the game's,
     * which are distinct objects placed in the effect registry.
     */
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19598_ = new MobEffect("haste");
    public static final MobEffect f_19599_ = new MobEffect("mining_fatigue");
    public static final MobEffect f_19600_ = new MobEffect("strength");
    public static final MobEffect f_19602_ = new MobEffect("instant_damage");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19608_ = new MobEffect("water_breathing");
    public static final MobEffect f_19609_ = new MobEffect("invisibility");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19614_ = new MobEffect("poison");
    public static final MobEffect f_19615_ = new MobEffect("wither");
    public static final MobEffect f_19616_ = new MobEffect("health_boost");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
    public static final MobEffect f_19618_ = new MobEffect("saturation");
    public static final MobEffect f_19619_ = new MobEffect("glowing");
    public static final MobEffect f_19620_ = new MobEffect("levitation");
    public static final MobEffect f_19621_ = new MobEffect("luck");
    public static final MobEffect f_19590_ = new MobEffect("unluck");
    public static final MobEffect f_19591_ = new MobEffect("slow_falling");
    public static final MobEffect f_19592_ = new MobEffect("conduit_power");
    public static final MobEffect f_19593_ = new MobEffect("dolphins_grace");
    public static final MobEffect f_216964_ = new MobEffect("darkness");
}
