// Stand-in.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class Snowball extends Entity {
    private final LivingEntity owner;

    public Snowball(Level level, LivingEntity owner) {
        super(EntityType.SNOWBALL, level);
        this.owner = owner;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        // The inaccuracy is ignored, so the shot has no random spread, unlike Minecraft's.
        setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
    }

    @Override
    public void tick() {
        Vec3 from = position();
        Vec3 motion = getDeltaMovement();
        Vec3 to = from.add(motion.x, motion.y, motion.z);
        AABB path = new AABB(Math.min(from.x, to.x), Math.min(from.y, to.y), Math.min(from.z, to.z),
                Math.max(from.x, to.x), Math.max(from.y, to.y), Math.max(from.z, to.z));
        // Only living entities in the path box are tested, and no block stops the snowball, unlike
        // Minecraft's projectile.
        LivingEntity hit = level().getEntitiesOfClass(LivingEntity.class, path, entity -> entity != owner && entity.isAlive())
                .stream().min(Comparator.comparingDouble(entity -> entity.distanceToSqr(this))).orElse(null);
        if (hit != null) {
            onHitEntity(new EntityHitResult(hit));
            discard();
            return;
        }
        setPos(to.x, to.y, to.z);
        setDeltaMovement(motion.scale(0.99).add(0.0, -0.03, 0.0));
    }

    protected void onHitEntity(EntityHitResult result) {}
}
