// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health");
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage");
    public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed");
    public static final Holder<Attribute> FOLLOW_RANGE = register("generic.follow_range");
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance");
    public static final Holder<Attribute> ARMOR = register("generic.armor");
    public static final Holder<Attribute> ARMOR_TOUGHNESS = register("generic.armor_toughness");

    /**
     * Holders here are direct rather than registered, and only seven of Minecraft's attributes
     * exist.
     */
    private static Holder<Attribute> register(String descriptionId) { return Holder.direct(new Attribute(descriptionId)); }
}
