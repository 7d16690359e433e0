// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final double baseValue;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

    public double getValue() {
        double added = baseValue;
        double multiplier = 1.0;
        double total = 1.0;
        for (AttributeModifier modifier : modifiers.values()) {
            switch (modifier.operation()) {
                case ADD_VALUE -> added += modifier.amount();
                case ADD_MULTIPLIED_BASE -> multiplier += modifier.amount();
                case ADD_MULTIPLIED_TOTAL -> total *= 1.0 + modifier.amount();
            }
        }
        // The result is neither sanitized to the attribute's range nor cached, as Minecraft does,
        // and is recomputed on each call.
        return added * multiplier * total;
    }
}
