/*
 * Declares the boss's three sound events in a deferred register under the galmetor namespace, and
 * gives the mod constructor a hook to attach that register to the bus. Each sound is a
 * variable-range event whose id path equals its name.
 */
package com.galmetor;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    /**
     * Static initializers run top to bottom, so SOUNDS must be declared before the registerSound
     * fields below or they would call register on null.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, GalmeTor.MODID);

    public static final Supplier<SoundEvent> MUSICA_BOSS =
            registerSound("musica_boss");

    public static final Supplier<SoundEvent> BOSS_SPAWN =
            registerSound("boss_spawn");

    public static final Supplier<SoundEvent> BOSS_MUERTE =
            registerSound("boss_muerte");

    /**
     * Each id becomes galmetor:<name>, e.g. galmetor:boss_spawn. The returned supplier can
     * only be read after SOUNDS has been attached to the mod bus.
     */
    private static Supplier<SoundEvent> registerSound(String name) {
        return SOUNDS.register(name,
                () -> SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath(GalmeTor.MODID, name)
                ));
    }

    /**
     * GalmeTor's constructor calls this with the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
