// Stand-in of Minecraft.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, COMMAND
}
