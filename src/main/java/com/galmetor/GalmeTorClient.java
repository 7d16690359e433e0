/*
 * Client-only mod-bus listener that binds the boss entity type to its GeckoLib renderer.
 */
package com.galmetor;

import com.galmetor.client.renderer.GalmeTorRenderer;
import com.galmetor.registry.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = GalmeTor.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GalmeTorClient {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer context gets a new GalmeTorRenderer through the constructor reference. The
        // get() call relies on the entity register having been attached in the mod constructor.
        event.registerEntityRenderer(ModEntities.PANKEKO_BOSS.get(), GalmeTorRenderer::new);
    }
}
