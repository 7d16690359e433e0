package com.galmetor.client.model;

import com.galmetor.GalmeTor;
import com.galmetor.entity.GalmeTorEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All three paths live in the galmetor namespace. Renaming a geo, texture or animation file
 * without changing its path here breaks loading that resource.
 */
public class GalmeTorModel extends GeoModel<GalmeTorEntity> {

    @Override
    public ResourceLocation getModelResource(GalmeTorEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath(GalmeTor.MODID, "geo/pankeko.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GalmeTorEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath(GalmeTor.MODID, "textures/entity/pankeko.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GalmeTorEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath(GalmeTor.MODID, "animations/pankeko.animation.json");
    }
}
