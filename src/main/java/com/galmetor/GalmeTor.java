/*
 * Mod entry point that NeoForge builds with the mod event bus. It attaches the entity, effect and
 * sound registers to that bus, then logs a load banner.
 */
package com.galmetor;

import com.mojang.logging.LogUtils;
import com.galmetor.registry.ModEffects;
import com.galmetor.registry.ModEntities;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(GalmeTor.MODID)
public class GalmeTor {

    public static final String MODID = "galmetor";
    public static final Logger LOGGER = LogUtils.getLogger();

    public GalmeTor(IEventBus modEventBus) {
        ModEntities.register(modEventBus);
        // Effects attach their register directly, while entities and sounds use a register helper.
        ModEffects.EFFECTS.register(modEventBus);
        ModSounds.register(modEventBus);

        LOGGER.info("==============================");
        LOGGER.info("Pankeko Boss se ha cargado.");
        LOGGER.info("==============================");
    }
}
