// Stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
        // The game's ServerPlayer does not add itself to the level.
        level.addFreshEntity(this);
    }

    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }

    @Override
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        connection.send(new ClientboundSystemChatPacket(message, overlay));
    }

    /**
     * Ignores volume and pitch, which the game sends.
     */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        connection.send(new ClientboundSoundPacket(sound, source));
    }
}
