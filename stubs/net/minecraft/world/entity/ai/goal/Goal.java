// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    /**
     * canUse is abstract in Minecraft, while here it returns false, and setFlags drops its flags.
     */
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    public void setFlags(EnumSet<Flag> flags) {}
    public enum Flag { MOVE, LOOK, JUMP }
}
