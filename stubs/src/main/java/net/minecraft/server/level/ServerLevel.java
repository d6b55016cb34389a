// Stand-in for Minecraft's ServerLevel: a level run by a server, which sends level events to its players.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, server.registryAccess(), false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() { return server; }

    @Override
    public GameRules getGameRules() { return server.getGameRules(); }

    @Override
    public List<ServerPlayer> players() {
        return getEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public Iterable<Entity> getAllEntities() { return getEntities(); }

    @Override
    public void levelEvent(Player player, int type, BlockPos pos, int data) {
        // Every player in this level but the given one gets the packet, at any distance; vanilla
        // sends it only to players within 64 blocks.
        ClientboundLevelEventPacket packet = new ClientboundLevelEventPacket(type, pos, data, false);
        for (ServerPlayer target : players()) {
            if (target != player) {
                target.connection.send(packet);
            }
        }
    }
}
