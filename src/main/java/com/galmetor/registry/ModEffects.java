/*
 * Declares the mod's deferred registry of status effects and one harmful slowing effect on it; the
 * effect exists in the game only once EFFECTS is attached to the mod event bus.
 */
package com.galmetor.registry;

import com.galmetor.GalmeTor;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, GalmeTor.MODID);

    public static final DeferredHolder<MobEffect, MobEffect> MIEL_BABOSA = EFFECTS.register(
            "miel_babosa",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0xE49B0F) {}
                    .addAttributeModifier(
                            Attributes.MOVEMENT_SPEED,
                            ResourceLocation.fromNamespaceAndPath(GalmeTor.MODID, "miel_babosa_slow"),
                            -0.85,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                    )
    );
}
