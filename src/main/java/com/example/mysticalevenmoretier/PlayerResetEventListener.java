/*
 * On respawn and on login, on the server, the player is removed from
 * MysticaliumExterminationHandler's tracking and brought back to a normal state. Base movement
 * speed is set to 0.1, invulnerability and flight are set to what creative or spectator mode
 * allows, and motion and hurt timers are cleared. A player below Y -64 or above Y 320 is
 * teleported to their respawn point, or to the world spawn if they have none.
 */
package com.example.mysticalevenmoretier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerResetEventListener {
    
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        resetPlayer(event.getEntity());
    }
    
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        resetPlayer(event.getEntity());
    }
    
    private static void resetPlayer(Player player) {
        // The client copy of the player is skipped, so each reset happens only once, on the
        // server.
        if (player == null || player.level().isClientSide) {
            return;
        }
        
        MysticaliumExterminationHandler.removeExterminated(player.getUUID());
        
        if (player.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
            player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1F);
        }
        
        // Survival and adventure players lose both invulnerability and permission to fly, and any
        // active flight is stopped. onUpdateAbilities then sends the new abilities to the client.
        player.getAbilities().invulnerable = player.isCreative() || player.isSpectator();
        player.getAbilities().mayfly = player.isCreative() || player.isSpectator();
        if (!player.getAbilities().mayfly) {
            player.getAbilities().flying = false;
        }
        player.onUpdateAbilities();
        
        player.setDeltaMovement(0, 0, 0);
        
        player.invulnerableTime = 0;
        player.hurtDuration = 0;
        player.hurtTime = 0;
        
        // Players outside the build height are moved back to their spawn point
        double y = player.getY();
        // For example, Y = -70 or Y = 400 triggers the move, while Y = -64 and Y = 320 do not.
        if (y < -64 || y > 320) {
            if (player instanceof ServerPlayer serverPlayer) {
                BlockPos respawnPos = serverPlayer.getRespawnPosition();
                if (respawnPos != null) {
                    // Teleports into the respawn dimension's level, centred on the block by the
                    // +0.5 offsets. The player's facing is kept.
                    serverPlayer.teleportTo(serverPlayer.server.getLevel(serverPlayer.getRespawnDimension()), 
                        respawnPos.getX() + 0.5, respawnPos.getY(), respawnPos.getZ() + 0.5, 
                        serverPlayer.getYRot(), serverPlayer.getXRot());
                } else {
                    BlockPos spawnPos = player.level().getSharedSpawnPos();
                    // Without a respawn point, the player goes to the shared spawn of the level
                    // they are currently in.
                    serverPlayer.teleportTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);
                }
            }
        }
    }
}
