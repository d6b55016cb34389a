/*
 * Drives the mod's armour through vanilla entry points (hurt, die, a posted PlayerTickEvent.Post
 * and typed commands) on players built by TestWorld, then checks health, life and inventories.
 * Each test makes its own TestWorld, so players never carry over between tests. The wearing helper
 * adds one armour piece to a player who already holds a stick. The tests cover damage blocked by
 * any single piece, death cancelled only for mysticalium, a tick repair that happens on the server
 * side only, and clear commands refused both for and against a mysticalium wearer.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;


import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;

class MysticArmorTest {
    /**
     * The stick in the main hand gives each player an item outside the armour slots, which the
     * clear test checks to see whether an inventory was wiped.
     */
    private static ServerPlayer wearing(TestWorld world, String name, Item piece, EquipmentSlot slot) {
        ServerPlayer player = world.player(name, Items.STICK);
        player.setItemSlot(slot, new ItemStack(piece));
        return player;
    }

    @Test
    void anyMysticPieceBlocksDamage() {
        TestWorld world = new TestWorld();
        ServerPlayer bare = world.player("Bare", Items.STICK);
        ServerPlayer armoured = wearing(world, "Armoured", MysticalEvenMoreTier.TRANSCENDENTIUM_BOOTS.get(), EquipmentSlot.FEET);
        // Five magic damage: the bare player goes from 20 to 15 and hurt returns true, while boots
        // alone keep the wearer at 20 and make hurt return false.
        assertFalse(armoured.hurt(armoured.damageSources().magic(), 5.0F));
        assertEquals(20.0F, armoured.getHealth());
        assertTrue(bare.hurt(bare.damageSources().magic(), 5.0F));
        assertEquals(15.0F, bare.getHealth());
    }

    @Test
    void onlyMysticaliumArmourCancelsDeath() {
        TestWorld world = new TestWorld();
        ServerPlayer mysticalium = wearing(world, "Saved", MysticalEvenMoreTier.MYSTICALIUM_HELMET.get(), EquipmentSlot.HEAD);
        ServerPlayer singularitium = wearing(world, "Lost", MysticalEvenMoreTier.SINGULARITIUM_HELMET.get(), EquipmentSlot.HEAD);
        // Both players are brought to zero health and killed the same way, so only the helmet's
        // tier differs between the saved and the lost player.
        for (ServerPlayer player : new ServerPlayer[] {mysticalium, singularitium}) {
            player.setHealth(0.0F);
            player.die(player.damageSources().generic());
        }
        assertEquals(20.0F, mysticalium.getHealth());
        assertTrue(mysticalium.isAlive());
        assertFalse(singularitium.isAlive());
    }

    @Test
    void tickRefillsAMysticaliumWearerOnTheServerOnly() {
        TestWorld world = new TestWorld();
        ServerPlayer player = wearing(world, "Steve", MysticalEvenMoreTier.MYSTICALIUM_BOOTS.get(), EquipmentSlot.FEET);
        // A negative max-health base, zero health and a running death timer are all set up before
        // one tick, which is expected to restore base 20, health 20 and deathTime 0.
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(-5.0);
        player.setHealth(0.0F);
        player.deathTime = 12;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        assertEquals(20.0, player.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
        assertEquals(20.0F, player.getHealth());
        assertEquals(0, player.deathTime);

        // The same boots and zero health on a client-side player must stay at 0 after the tick, so
        // the refill is tied to the server side and not to the armour alone.
        Player clientPlayer = world.clientPlayer();
        clientPlayer.setItemSlot(EquipmentSlot.FEET, new ItemStack(MysticalEvenMoreTier.MYSTICALIUM_BOOTS.get()));
        clientPlayer.setHealth(0.0F);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(clientPlayer));
        assertEquals(0.0F, clientPlayer.getHealth());
    }

    @Test
    void clearIsRefusedForAndAgainstMysticaliumWearers() {
        TestWorld world = new TestWorld();
        ServerPlayer wearer = wearing(world, "Wearer", MysticalEvenMoreTier.MYSTICALIUM_CHESTPLATE.get(), EquipmentSlot.CHEST);
        ServerPlayer other = world.player("Other", Items.STICK);
        // The commands are sent both with and without a leading slash, so refusal must not depend
        // on that prefix.
        world.server.getCommands().performPrefixedCommand(wearer.createCommandSourceStack(), "clear Other");
        assertFalse(other.getMainHandItem().isEmpty());
        world.server.getCommands().performPrefixedCommand(other.createCommandSourceStack(), "/clear Wearer");
        assertFalse(wearer.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
        // The @a selector also matches the wearer, yet the chestplate must survive.
        world.server.getCommands().performPrefixedCommand(other.createCommandSourceStack(), "clear @a");
        assertFalse(wearer.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
        // Sent from the server's own source, the clear empties Other's whole inventory, which
        // shows the refusals above come from the wearer rule and not from the command failing.
        world.server.getCommands().performPrefixedCommand(world.server.createCommandSourceStack(), "/clear Other");
        assertTrue(other.getInventory().isEmpty());
    }
}
