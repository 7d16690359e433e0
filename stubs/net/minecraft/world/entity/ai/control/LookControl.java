// Stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity lookAt;

    /**
     * Only the entity is stored and both angle limits are ignored, while Minecraft's control turns
     * the head.
     */
    public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) { lookAt = entity; }
}
