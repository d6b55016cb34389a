/*
 * Builds the fixtures the tests share: a fresh MinecraftServer with its overworld, players and
 * zombies placed in it, a client-side player, and test blocks bound to a tag. The constructor
 * calls StandInLoader.load() before making the server, so the mod's items are registered before
 * any fixture uses them. player and zombie add their entity to the server's player list or the
 * level, where commands, entity queries and the drops helper can find it. taggedBlock writes into
 * the global block registry, so its blocks outlast any one TestWorld.
 */
package com.example.mysticalevenmoretier;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.fml.loading.StandInLoader;

/**
 * A fresh server with one overworld, on the mod as the stand-in loader loads it once per test run.
 */
final class TestWorld {
    final MinecraftServer server;
    final ServerLevel level;

    TestWorld() {
        // Loading comes before the server is created so that the server and every fixture see the
        // mod's registrations.
        StandInLoader.load();
        server = new MinecraftServer();
        level = server.overworld();
    }

    ServerPlayer player(String name, Item mainHand) {
        // A random UUID per player keeps players with the same name distinct.
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
        server.getPlayerList().placeNewPlayer(player);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(mainHand));
        return player;
    }

    /** A survival player on a client level, which reads this server's registries. */
    Player clientPlayer() {
        // The client level is built on server.registryAccess(), so mod items resolve on it as they
        // do on the server.
        Level client = new Level(Level.OVERWORLD, server.registryAccess(), true);
        return new Player(client, BlockPos.ZERO, 0.0F, new GameProfile(UUID.randomUUID(), "Client")) {
            // Both overrides make the player count as survival, neither spectator nor creative,
            // which the mod's armour and reset checks test for.
            @Override public boolean isSpectator() { return false; }
            @Override public boolean isCreative() { return false; }
        };
    }

    Zombie zombie(double x, float health) {
        Zombie zombie = new Zombie(level);
        // Max health is raised before health is set because setHealth caps at max health; a
        // zombie's default 20 would otherwise turn 1514 into 20.
        zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(health);
        zombie.setHealth(health);
        zombie.setPos(x, 0, 0);
        level.addFreshEntity(zombie);
        return zombie;
    }

    /** A block registered for tests alone and put in one tag, as tag data would. */
    static Block taggedBlock(String name, TagKey<Block> tag) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("test", name);
        // The containsKey check lets repeated calls with one name, including calls from later
        // tests, return the first block instead of registering a duplicate.
        if (!BuiltInRegistries.BLOCK.containsKey(id)) {
            Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of().strength(1.0F)));
            // The block is bound to this one tag only, so it counts as mineable by exactly one
            // kind of tool.
            BuiltInRegistries.BLOCK.get(id).builtInRegistryHolder().bindTags(List.of(tag));
        }
        return BuiltInRegistries.BLOCK.get(id);
    }

    <T extends Entity> List<T> entities(Class<T> type) {
        // Keeps only entities of the given class and casts them, so callers get a typed list.
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    List<ItemStack> drops() {
        // The stacks carried by every item entity lying in the level.
        return entities(ItemEntity.class).stream().map(ItemEntity::getItem).toList();
    }
}
