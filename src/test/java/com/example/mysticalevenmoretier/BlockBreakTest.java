/*
 * Checks what a left click on a block does for a player holding the mysticalium pickaxe or paxel.
 * Each case posts the START left-click event, then reads back whether it was cancelled, the block
 * left at POS, the dropped item entities and a packet sent to the player. Bedrock is broken and
 * dropped for a survival player and broken without drops in creative, while stone, and any click
 * on a client-side level, are left alone.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class BlockBreakTest {
    /**
     * Drops are expected at this position plus 0.5 on each axis, so 3, 4, 5 becomes 3.5, 4.5, 5.5.
     */
    private static final BlockPos POS = new BlockPos(3, 4, 5);

    private static boolean leftClick(Player player) {
        // Posts on the global NeoForge bus, so every registered listener sees the click, and
        // reports only whether it came back cancelled.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, POS, Direction.UP, PlayerInteractEvent.LeftClickBlock.Action.START)).isCanceled();
    }

    private static List<Item> tools() {
        return List.of(MysticalEvenMoreTier.MYSTICALIUM_PICKAXE.get(), MysticalEvenMoreTier.MYSTICALIUM_PAXEL.get());
    }

    @Test
    void survivalPlayerBreaksAndGetsAnUnbreakableBlock() {
        // Each tool gets a fresh TestWorld, so blocks and item entities left by the previous tool
        // cannot affect the counts.
        for (Item tool : tools()) {
            TestWorld world = new TestWorld();
            ServerPlayer player = world.player("Steve", tool);
            world.level.setBlock(POS, Blocks.BEDROCK.defaultBlockState(), 3);
            assertTrue(leftClick(player), tool.toString());
            assertTrue(world.level.getBlockState(POS).isAir());
            assertTrue(player.connection.sentPackets().contains(new ClientboundLevelEventPacket(2001, POS, Block.getId(Blocks.BEDROCK.defaultBlockState()), false)));
            List<ItemEntity> drops = world.entities(ItemEntity.class);
            // Exactly one item entity must appear, so a second drop for the same break would fail
            // here.
            assertEquals(1, drops.size());
            assertTrue(drops.get(0).getItem().is(Items.BEDROCK));
            assertEquals(3.5, drops.get(0).getX());
            assertEquals(4.5, drops.get(0).getY());
            assertEquals(5.5, drops.get(0).getZ());
            assertEquals(10, drops.get(0).getPickUpDelay());
        }
    }

    @Test
    void creativeBreaksWithoutDropsAndOtherCasesChangeNothing() {
        for (Item tool : tools()) {
            TestWorld world = new TestWorld();
            ServerPlayer player = world.player("Steve", tool);
            player.setGameMode(GameType.CREATIVE);
            world.level.setBlock(POS, Blocks.BEDROCK.defaultBlockState(), 3);
            assertTrue(leftClick(player));
            assertTrue(world.level.getBlockState(POS).isAir());
            assertTrue(world.entities(ItemEntity.class).isEmpty());

            // Back in survival, clicking stone must leave the event uncancelled and the block in
            // place.
            player.setGameMode(GameType.SURVIVAL);
            world.level.setBlock(POS, Blocks.STONE.defaultBlockState(), 3);
            assertFalse(leftClick(player));
            assertTrue(world.level.getBlockState(POS).is(Blocks.STONE));

            // The client player gets the tool in its main hand and bedrock in its own level; the
            // click must neither be cancelled nor break the block, and the server level must gain
            // no drops.
            Player clientPlayer = world.clientPlayer();
            Level client = clientPlayer.level();
            clientPlayer.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(tool));
            client.setBlock(POS, Blocks.BEDROCK.defaultBlockState(), 3);
            assertFalse(leftClick(clientPlayer));
            assertTrue(client.getBlockState(POS).is(Blocks.BEDROCK));
            assertTrue(world.entities(ItemEntity.class).isEmpty());
        }
    }
}
