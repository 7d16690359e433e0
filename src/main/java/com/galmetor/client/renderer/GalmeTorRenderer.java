/*
 * GeckoLib renderer that draws the boss from GalmeTorModel's geometry, texture and animations,
 * scaled up uniformly.
 */
package com.galmetor.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.galmetor.client.model.GalmeTorModel;
import com.galmetor.entity.GalmeTorEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GalmeTorRenderer extends GeoEntityRenderer<GalmeTorEntity> {

    public GalmeTorRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own GalmeTorModel, which supplies the resource paths.
        super(context, new GalmeTorModel());
    }

    /**
     * The scale is pushed onto the pose stack before delegating, so the model is drawn four times
     * larger on each axis. For example, a model one block tall is drawn four blocks tall. This
     * changes only the drawing, not the entity's bounding box.
     */
    @Override
    public void preRender(PoseStack poseStack, GalmeTorEntity animatable, BakedGeoModel model,
                          MultiBufferSource bufferSource, VertexConsumer buffer,
                          boolean isReRender, float partialTick, int packedLight,
                          int packedOverlay, int renderColor) {
        // Escalar el modelo 4x para que el boss sea enorme
        poseStack.scale(4.0f, 4.0f, 4.0f);
        // The call stays after the scale so that GeckoLib's own setup and drawing run inside the
        // enlarged transform.
        super.preRender(poseStack, animatable, model, bufferSource, buffer,
                isReRender, partialTick, packedLight, packedOverlay, renderColor);
    }
}
