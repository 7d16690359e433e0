/*
 * Each test loads the mod for one side and checks the result: after a dedicated server load every
 * holder resolves and a new boss carries each value from GalmeTorEntity.createAttributes with
 * 70000 health; after a client load the registered renderer scales by 4 and its model, texture and
 * animation files exist on the classpath, while a server load registers no renderer.
 */
package com.galmetor;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetor.client.renderer.GalmeTorRenderer;
import com.galmetor.entity.GalmeTorEntity;
import com.galmetor.registry.ModEffects;
import com.galmetor.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.model.GeoModel;

class LoadTest {

    @Test
    void loadingBindsEveryHolder() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        List.of(ModEntities.PANKEKO_BOSS, ModEffects.MIEL_BABOSA, ModSounds.MUSICA_BOSS, ModSounds.BOSS_SPAWN, ModSounds.BOSS_MUERTE)
                .forEach(holder -> assertNotNull(holder.get()));
    }

    @Test
    void bossHasItsAttributes() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        GalmeTorEntity boss = ModEntities.PANKEKO_BOSS.get().create(new ServerLevel());
        assertEquals(70000, boss.getHealth());
        GalmeTorEntity.createAttributes().build().values().forEach((attribute, value) -> assertEquals(value, boss.getAttributeValue(attribute)));
    }

    @Test
    void clientRendererScalesBossAndFindsItsResources() throws Exception {
        ModLoader.load(Dist.CLIENT);
        // The cast fails unless the registered provider builds a GalmeTorRenderer.
        GalmeTorRenderer renderer = (GalmeTorRenderer) EntityRenderers.PROVIDERS.get(ModEntities.PANKEKO_BOSS.get())
                .create(new EntityRendererProvider.Context());
        PoseStack poseStack = new PoseStack();
        // Only the pose is checked, so every other argument is null or zero; a uniform scale of 4
        // is expected.
        renderer.preRender(poseStack, null, null, null, null, false, 0, 0, 0, 0);
        assertEquals(new Matrix4f().scale(4), poseStack.pose());
        GeoModel<?> model = renderer.getGeoModel();
        for (ResourceLocation id : List.of(model.getModelResource(null), model.getTextureResource(null), model.getAnimationResource(null))) {
            // Namespace ns and path p are looked up as /assets/ns/p.
            assertNotNull(getClass().getResource("/assets/" + id.namespace() + "/" + id.path()), id.toString());
        }
    }

    @Test
    void serverRegistersNoRenderer() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        assertFalse(EntityRenderers.PROVIDERS.containsKey(ModEntities.PANKEKO_BOSS.get()));
    }
}
