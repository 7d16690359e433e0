/*
 * Registers the boss entity type through a deferred register that is tied to the mod event bus;
 * the holder resolves to the built type only after that registration has run.
 */
package com.galmetor.registry;

import com.galmetor.GalmeTor;
import com.galmetor.entity.GalmeTorEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, GalmeTor.MODID);

    public static final DeferredHolder<EntityType<?>, EntityType<GalmeTorEntity>> PANKEKO_BOSS =
            ENTITY_TYPES.register("pankeko_boss",
                    () -> EntityType.Builder.of(GalmeTorEntity::new, MobCategory.MONSTER)
                            .sized(4.8f, 4.8f)
                            .build("pankeko_boss")
            );

    /**
     * Must receive the mod event bus during mod construction, before registration fires; otherwise
     * PANKEKO_BOSS stays unbound and get() fails, including in ModEvents.
     */
    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
