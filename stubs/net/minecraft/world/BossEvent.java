// Stand-in.
package net.minecraft.world;

public abstract class BossEvent {
    public enum BossBarColor { RED, YELLOW, PURPLE }
    public enum BossBarOverlay { PROGRESS }
}
