// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions GUST_EMITTER_SMALL = new ParticleOptions();
    public static final ParticleOptions WITCH = new ParticleOptions();
    public static final ParticleOptions EXPLOSION = new ParticleOptions();
    public static final ParticleOptions CLOUD = new ParticleOptions();
    public static final ParticleOptions FALLING_HONEY = new ParticleOptions();
}
