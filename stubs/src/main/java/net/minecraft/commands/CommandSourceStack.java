// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and with what permission.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Holds no position, rotation, names or result callback, which Minecraft's CommandSourceStack
 * carries.
 */
public record CommandSourceStack(MinecraftServer server, Level level, Entity entity, int permissionLevel, boolean silent) {
    public Entity getEntity() { return entity; }

    public MinecraftServer getServer() { return server; }

    public Level getLevel() { return level; }

    public CommandSourceStack withSuppressedOutput() { return new CommandSourceStack(server, level, entity, permissionLevel, true); }

    public CommandSourceStack withPermission(int permission) { return new CommandSourceStack(server, level, entity, permission, silent); }

    public boolean hasPermission(int level) { return permissionLevel >= level; }
}
