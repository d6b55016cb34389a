/*
 * Checks that a login or respawn event puts a survival server player back into a normal state, and
 * that creative players and client-side players are left alone. brokenPlayer makes a player who
 * shares a UUID with a zombie just passed to MysticaliumExterminationHandler.executeExtermination,
 * then spoils the player's speed, abilities, motion, hurt timers and height. ticks reports whether
 * an EntityTickEvent.Pre posted for the player comes back uncancelled. Each event is posted
 * straight onto NeoForge.EVENT_BUS, so any listener registered there receives it.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.Test;

class PlayerResetTest {
    /** A survival player flying fast below the world, slowed, invulnerable and hurt, whose UUID was exterminated. */
    private static ServerPlayer brokenPlayer(TestWorld world, String name) {
        // The zombie exists only to be exterminated; the player below reuses its UUID, and the
        // first assertion expects that player's ticks to be cancelled until a login.
        Zombie namesake = world.zombie(1, 20.0F);
        MysticaliumExterminationHandler.executeExtermination(namesake, null);
        ServerPlayer player = new ServerPlayer(world.server, world.level, new GameProfile(namesake.getUUID(), name));
        world.server.getPlayerList().placeNewPlayer(player);
        player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.0);
        player.getAbilities().invulnerable = true;
        player.getAbilities().mayfly = true;
        player.getAbilities().flying = true;
        player.setDeltaMovement(1, 2, 3);
        player.invulnerableTime = player.hurtTime = player.hurtDuration = 20;
        player.setPos(5, -100, 5);
        return player;
    }

    /**
     * post returns the event it was given, so its cancel flag shows whether a listener stopped
     * this tick.
     */
    private static boolean ticks(Player player) {
        return !NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(player)).isCanceled();
    }

    @Test
    void loginAndRespawnResetTheSurvivalPlayer() {
        TestWorld world = new TestWorld();
        // Spawn block (7, 64, 7): the player is expected at x 7.5, the block's centre, and y 64.
        world.level.setDefaultSpawnPos(new BlockPos(7, 64, 7), 0.0F);
        ServerPlayer loggedIn = brokenPlayer(world, "LoggedIn");
        assertFalse(ticks(loggedIn));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loggedIn));
        assertTrue(ticks(loggedIn));
        // 0.1 is a player's normal base movement speed, replacing the 0.0 set in brokenPlayer.
        assertEquals(0.1, loggedIn.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-6);
        assertFalse(loggedIn.getAbilities().invulnerable || loggedIn.getAbilities().mayfly || loggedIn.getAbilities().flying);
        assertEquals(0.0, loggedIn.getDeltaMovement().y);
        assertEquals(0, loggedIn.invulnerableTime + loggedIn.hurtTime + loggedIn.hurtDuration);
        assertEquals(7.5, loggedIn.getX());
        assertEquals(64.0, loggedIn.getY());

        ServerPlayer respawned = brokenPlayer(world, "Respawned");
        // Respawn block (-3, 70, 2) gives x -2.5, again the centre (-3 + 0.5), and y 70.
        respawned.setRespawnPosition(Level.OVERWORLD, new BlockPos(-3, 70, 2), 0.0F, true, false);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
        assertTrue(ticks(respawned));
        assertEquals(-2.5, respawned.getX());
        assertEquals(70.0, respawned.getY());
    }

    @Test
    void creativePlayersKeepFlightAndClientsAreLeftAlone() {
        TestWorld world = new TestWorld();
        ServerPlayer creative = world.player("Creative", MysticalEvenMoreTier.MYSTICALIUM_SWORD.get());
        // In creative mode the login keeps invulnerability and flight, and the player stays at y
        // 100 rather than being moved.
        creative.setGameMode(GameType.CREATIVE);
        creative.setPos(0, 100, 0);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(creative));
        assertTrue(creative.getAbilities().invulnerable && creative.getAbilities().mayfly);
        assertEquals(100.0, creative.getY());

        Player client = world.clientPlayer();
        // A client-side player gets the same zero speed, and the respawn event must leave it at 0.
        client.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.0);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(client, false));
        assertEquals(0.0, client.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
    }
}
