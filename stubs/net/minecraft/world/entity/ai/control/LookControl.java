// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.control;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class LookControl {
    @Nullable public Entity lookAt;

    public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) { lookAt = entity; }
}
