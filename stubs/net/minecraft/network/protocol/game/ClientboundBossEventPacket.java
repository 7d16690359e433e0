// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

public record ClientboundBossEventPacket(boolean remove, float progress, BossEvent.BossBarColor color) implements Packet {}
