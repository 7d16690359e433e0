// Stand-in.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> modifiers = new HashMap<>();

    /**
     * Ignores category and color.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    /**
     * Applies amounts unscaled; the game multiplies by amplifier plus one.
     */
    public void addAttributeModifiers(LivingEntity entity) {
        modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).addTransientModifier(modifier));
    }

    public void removeAttributeModifiers(LivingEntity entity) {
        modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).removeModifier(modifier.id()));
    }
}
