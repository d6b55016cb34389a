// Stand-in for Minecraft's Commands: parses a command into ParseResults, posts CommandEvent, and runs
// `kill <uuid|name>` and `clear [name]`; no other command exists here.
package net.minecraft.commands;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;

public class Commands {
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String text = command.startsWith("/") ? command.substring(1) : command;
        ParseResults<CommandSourceStack> parse = new ParseResults<>(new CommandContextBuilder<>(source), new StringReader(text));
        CommandEvent event = NeoForge.EVENT_BUS.post(new CommandEvent(parse));
        if (event.isCanceled()) {
            return;
        }
        String[] words = event.getParseResults().getReader().getString().trim().split("\\s+");
        Entity target = words.length > 1 ? find(source.getServer(), words[1]) : source.getEntity();
        if (target == null) {
            return;
        }
        if (words[0].equals("kill")) {
            target.kill();
        } else if (words[0].equals("clear") && target instanceof Player player) {
            player.getInventory().clearContent();
        }
    }

    /** An online player by name, or any entity by UUID. */
    private static Entity find(MinecraftServer server, String name) {
        Player player = server.getPlayerList().getPlayerByName(name);
        if (player != null) {
            return player;
        }
        try {
            UUID uuid = UUID.fromString(name);
            for (ServerLevel level : server.getAllLevels()) {
                for (Entity entity : level.getAllEntities()) {
                    if (entity.getUUID().equals(uuid)) {
                        return entity;
                    }
                }
            }
        } catch (IllegalArgumentException notUuid) {
            return null;
        }
        return null;
    }
}
