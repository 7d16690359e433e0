// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    @Nullable public Entity target;

    public boolean moveTo(Entity entity, double speed) {
        target = entity;
        return true;
    }
}
