/*
 * Gives the boss entity type its attribute set through a mod-bus listener; the game asks for this
 * once while it sets up living entity types at startup.
 */
package com.galmetor.event;

import com.galmetor.GalmeTor;
import com.galmetor.entity.GalmeTorEntity;
import com.galmetor.registry.ModEntities;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = GalmeTor.MODID, bus = EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The holder is read only here, after entity types are registered, so get() resolves; the
        // builder from createAttributes() becomes the fixed default attribute set for that type.
        event.put(ModEntities.PANKEKO_BOSS.get(),
                GalmeTorEntity.createAttributes().build());
    }
}
