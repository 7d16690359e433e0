// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround, removed;
    private Component customName;
    public float fallDistance;
    public boolean hurtMarked;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Does nothing; the game's Entity runs its base tick here.
     */
    public void tick() {}
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getY(double scale) { return y + type.height * scale; }
    public double getEyeY() { return y + type.height * 0.85; }
    public double getRandomX(double scale) { return x + (2 * random.nextDouble() - 1) * type.width * scale; }
    public double getRandomY() { return y + type.height * random.nextDouble(); }
    public double getRandomZ(double scale) { return z + (2 * random.nextDouble() - 1) * type.width * scale; }
    public Vec3 position() { return new Vec3(x, y, z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB getBoundingBox() {
        double half = type.width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public double distanceToSqr(Entity other) { return position().subtract(other.position()).lengthSqr(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    /**
     * Only sets a flag; the game also informs the level.
     */
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public DamageSources damageSources() { return new DamageSources(); }
    /**
     * Always NEUTRAL and never skipped; the game uses the entity's sound source and stays quiet
     * for silent entities.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component customName) { this.customName = customName; }
    /**
     * Ignored; the game stores the flag.
     */
    public void setCustomNameVisible(boolean visible) {}
    public void startSeenByPlayer(ServerPlayer player) {}
    public void stopSeenByPlayer(ServerPlayer player) {}
}
