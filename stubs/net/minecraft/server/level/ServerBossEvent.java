// Stand-in.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();
    private float progress = 1.0f;
    private BossBarColor color;

    /**
     * Ignores name and overlay.
     */
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.color = color; }

    /**
     * Resends on every call, even unchanged; the game sends only on a change.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        players.forEach(this::sendBar);
    }

    public void setColor(BossBarColor color) {
        this.color = color;
        players.forEach(this::sendBar);
    }

    public void addPlayer(ServerPlayer player) { if (players.add(player)) sendBar(player); }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player)) player.connection.send(new ClientboundBossEventPacket(true, progress, color));
    }

    public void removeAllPlayers() { List.copyOf(players).forEach(this::removePlayer); }
    public Collection<ServerPlayer> getPlayers() { return List.copyOf(players); }
    private void sendBar(ServerPlayer player) { player.connection.send(new ClientboundBossEventPacket(false, progress, color)); }
}
