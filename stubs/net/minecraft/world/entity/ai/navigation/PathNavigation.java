// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public Entity target;

    /**
     * Only the entity is stored, and true is returned without any path being found or any
     * movement.
     */
    public boolean moveTo(Entity entity, double speed) {
        target = entity;
        return true;
    }
}
