// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;

public class Registries {
    /**
     * In the game these fields are registry keys, not registries.
     */
    public static final Registry<MobEffect> MOB_EFFECT = BuiltInRegistries.MOB_EFFECT;
    public static final Registry<EntityType<?>> ENTITY_TYPE = BuiltInRegistries.ENTITY_TYPE;
}
