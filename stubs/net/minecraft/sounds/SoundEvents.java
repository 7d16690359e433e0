// Stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ENDER_DRAGON_GROWL = of("entity.ender_dragon.growl");
    public static final SoundEvent WITHER_SPAWN = of("entity.wither.spawn");
    public static final SoundEvent GENERIC_EAT = of("entity.generic.eat");
    public static final SoundEvent SLIME_BLOCK_PLACE = of("block.slime_block.place");
    public static final SoundEvent LLAMA_SPIT = of("entity.llama.spit");
    public static final Holder<SoundEvent> WIND_CHARGE_BURST = Holder.direct(of("entity.wind_charge.wind_burst"));

    /**
     * Creates unregistered events; the game registers each one.
     */
    private static SoundEvent of(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
