// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * Drops position, volume, pitch and seed, which the game's packet carries.
 */
public record ClientboundSoundPacket(SoundEvent sound, SoundSource source) implements Packet {}
