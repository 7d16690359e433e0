// Stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = getMaxHealth();
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick(this));
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.get(attribute).getValue(); }
    public float getHealth() { return health; }
    /**
     * The health is capped only at the maximum here, while Minecraft's setHealth clamps it between
     * zero and the maximum.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { setHealth(health + amount); }
    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        // The full amount is taken off here, with no armor, invulnerability or cooldown checks
        // such as Minecraft applies.
        setHealth(health - amount);
        if (health <= 0) die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (level() instanceof ServerLevel serverLevel) dropCustomDeathLoot(serverLevel, source, source.getEntity() instanceof Player);
    }

    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource source, boolean hitByPlayer) {}

    public boolean addEffect(MobEffectInstance effect) {
        // An existing effect is replaced and true is returned each time, while Minecraft merges
        // effects and can refuse them.
        effects.put(effect.getEffect(), effect);
        effect.getEffect().value().addAttributeModifiers(this);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }
}
