// Stand-in for Minecraft's EntitySelector: @a (all players), @e (all entities), @s (the source's
// entity), an online player's name or an entity's UUID; selector filters in brackets are not read.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
    private final String text;

    public EntitySelector(String text) {
        this.text = text;
    }

    public List<? extends Entity> findEntities(CommandSourceStack source) {
        MinecraftServer server = source.getServer();
        List<Entity> found = new ArrayList<>();
        // @p, @r and @n fall through to the name and UUID lookups here and so find nothing, unlike
        // Minecraft.
        switch (text) {
            case "@a" -> found.addAll(server.getPlayerList().getPlayers());
            case "@e" -> found.addAll(allEntities(server));
            case "@s" -> {
                if (source.getEntity() != null) {
                    found.add(source.getEntity());
                }
            }
            default -> {
                ServerPlayer player = server.getPlayerList().getPlayerByName(text);
                if (player != null) {
                    found.add(player);
                } else {
                    found.addAll(byUuid(server));
                }
            }
        }
        return found;
    }

    public List<ServerPlayer> findPlayers(CommandSourceStack source) {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : findEntities(source)) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    private List<Entity> byUuid(MinecraftServer server) {
        UUID uuid;
        try {
            uuid = UUID.fromString(text);
        } catch (IllegalArgumentException notUuid) {
            return List.of();
        }
        List<Entity> found = allEntities(server);
        found.removeIf(entity -> !entity.getUUID().equals(uuid));
        return found;
    }

    /** Every entity on every level of the server. */
    private static List<Entity> allEntities(MinecraftServer server) {
        List<Entity> all = new ArrayList<>();
        server.getAllLevels().forEach(level -> level.getAllEntities().forEach(all::add));
        return all;
    }
}
