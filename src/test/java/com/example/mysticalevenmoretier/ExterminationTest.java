/*
 * Exercises MysticaliumExterminationHandler through the mysticalium tools and by direct calls. A
 * mob hit by any of the five tools must be removed with its loot, equipment drop and experience,
 * and have later ticks cancelled. It must also take its vehicle, rider and a Follower within range
 * with it, post a kill command for its UUID and vanish for watching players. Further cases cover
 * mob loot turned off, part entities, player victims who only die, client-side levels, the sweep
 * around the target and the area form around the attacker.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.entity.PartEntity;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.Test;

class ExterminationTest {
    /** A mod's entity that keeps its master by UUID in a field of its own. */
    static class Follower extends Cow {
        /**
         * The zombie's UUID is stored here; the test expects the Follower at 50 to be removed with
         * the zombie and the one at 150 to stay.
         */
        final UUID master;

        Follower(Level level, UUID master, double x) {
            super(EntityType.COW, level);
            this.master = master;
            setPos(x, 0, 0);
            // The constructor adds the entity to the level itself, so callers must not add it
            // again.
            level.addFreshEntity(this);
        }
    }

    /**
     * Part entity whose parent is a zombie; passing one to executeExtermination is expected to
     * remove that parent.
     */
    static class Part extends PartEntity<Zombie> {
        Part(Zombie parent) {
            super(parent);
        }
    }

    private static List<Item> tools() {
        new TestWorld();
        return List.of(MysticalEvenMoreTier.MYSTICALIUM_SWORD.get(), MysticalEvenMoreTier.MYSTICALIUM_AXE.get(),
            MysticalEvenMoreTier.MYSTICALIUM_PICKAXE.get(), MysticalEvenMoreTier.MYSTICALIUM_SHOVEL.get(), MysticalEvenMoreTier.MYSTICALIUM_PAXEL.get());
    }

    /**
     * Posts a pre-tick event and reports whether a listener cancelled it, which the tests read as
     * the entity's ticking being stopped.
     */
    private static boolean tickCancelled(LivingEntity entity) {
        return NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled();
    }

    /** The entities whose LivingDeathEvent fired while the action ran. */
    private static List<LivingEntity> deaths(Runnable action) {
        List<LivingEntity> deaths = new ArrayList<>();
        Consumer<LivingDeathEvent> listener = event -> deaths.add(event.getEntity());
        NeoForge.EVENT_BUS.addListener(LivingDeathEvent.class, listener);
        try {
            action.run();
        } finally {
            // Unregistered in finally so a failing action does not leave the listener collecting
            // deaths in later tests.
            NeoForge.EVENT_BUS.unregister(listener);
        }
        return deaths;
    }

    private static Zombie armedZombie(TestWorld world) {
        Zombie zombie = world.zombie(1, 20.0F);
        // Replaces the zombie's loot table with one fixed stack of two sticks, so the loot check
        // does not depend on random rolls.
        world.server.reloadableRegistries().putLootTable(zombie.getLootTable(), new LootTable(List.of(new ItemStack(Items.STICK, 2))));
        zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.STONE));
        // A drop chance of 1 makes the stone helmet drop every time, giving a second,
        // equipment-based drop to look for.
        zombie.setDropChance(EquipmentSlot.HEAD, 1.0F);
        return zombie;
    }

    @Test
    void leftClickWithEachToolExterminatesTheMobAndWhatIsTiedToIt() {
        for (Item tool : tools()) {
            TestWorld world = new TestWorld();
            ServerPlayer player = world.player("Steve", tool);
            ServerPlayer watcher = world.player("Watcher", Items.STICK);
            Zombie zombie = armedZombie(world);
            Cow vehicle = new Cow(EntityType.COW, world.level);
            Cow rider = new Cow(EntityType.COW, world.level);
            vehicle.setPos(10, 0, 0);
            rider.setPos(12, 0, 0);
            watcher.setPos(30, 0, 0);
            world.level.addFreshEntity(vehicle);
            world.level.addFreshEntity(rider);
            // Builds the chain vehicle, zombie, rider, so an entity below and one above the zombie
            // must both be removed with it.
            zombie.startRiding(vehicle);
            rider.startRiding(zombie);
            Follower near = new Follower(world.level, zombie.getUUID(), 50);
            Follower far = new Follower(world.level, zombie.getUUID(), 150);
            List<String> commands = new ArrayList<>();
            Consumer<CommandEvent> listener = event -> commands.add(event.getParseResults().getReader().getString());
            NeoForge.EVENT_BUS.addListener(CommandEvent.class, listener);
            try {
                player.attack(zombie);
            } finally {
                NeoForge.EVENT_BUS.unregister(listener);
            }
            assertTrue(zombie.isRemoved() && !zombie.isAlive(), tool.toString());
            assertTrue(world.drops().stream().anyMatch(stack -> stack.is(Items.STICK) && stack.getCount() == 2));
            assertTrue(world.drops().stream().anyMatch(stack -> stack.is(Items.STONE)));
            // Experience orbs from the kill must total 5 points.
            assertEquals(5, world.entities(ExperienceOrb.class).stream().mapToInt(ExperienceOrb::getValue).sum());
            assertTrue(tickCancelled(zombie));
            assertTrue(vehicle.isRemoved() && rider.isRemoved() && near.isRemoved());
            assertFalse(far.isRemoved());
            assertTrue(commands.contains("kill " + zombie.getUUID()));
            // The watcher at x 30 must be sent a remove-entities packet naming the zombie's
            // network id.
            assertTrue(watcher.connection.sentPackets().stream().anyMatch(packet -> packet instanceof ClientboundRemoveEntitiesPacket remove
                    && remove.getEntityIds().contains(zombie.getId())));
        }
    }

    @Test
    void hurtEnemyOfEachToolExterminatesWithoutLootWhenMobLootIsOff() {
        for (Item tool : tools()) {
            TestWorld world = new TestWorld();
            // With doMobLoot false, the zombie is still removed and its ticks cancelled, but
            // neither the loot-table sticks, the helmet nor any experience may appear.
            world.server.getGameRules().getRule(GameRules.RULE_DOMOBLOOT).set(false, world.server);
            ServerPlayer player = world.player("Steve", tool);
            Zombie zombie = armedZombie(world);
            // hurtEnemy is called directly instead of through attack, so the item's own hit path
            // must start the extermination.
            tool.hurtEnemy(player.getMainHandItem(), zombie, player);
            assertTrue(zombie.isRemoved());
            assertTrue(tickCancelled(zombie));
            assertTrue(world.drops().isEmpty());
            assertTrue(world.entities(ExperienceOrb.class).isEmpty());
        }
    }

    @Test
    void partsTakeTheirParentPlayersOnlyLoseHealthAndClientsDoNothing() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Steve", MysticalEvenMoreTier.MYSTICALIUM_SWORD.get());
        Zombie parent = world.zombie(1, 20.0F);
        // Only the parent zombie is checked; the part itself is never added to the level.
        MysticaliumExterminationHandler.executeExtermination(new Part(parent), player);
        assertTrue(parent.isRemoved());

        ServerPlayer victim = world.player("Victim", Items.STICK);
        // A player target fires exactly one death event and ends at health 0, yet stays in the
        // level and keeps ticking.
        assertEquals(List.of(victim), deaths(() -> player.getMainHandItem().getItem().hurtEnemy(player.getMainHandItem(), victim, player)));
        assertEquals(0.0F, victim.getHealth());
        assertFalse(victim.isRemoved());
        assertFalse(tickCancelled(victim));

        // A zombie in a level built here as the client-side case is left untouched, with its full
        // 20 health.
        Zombie onClient = new Zombie(new Level(Level.OVERWORLD, world.server.registryAccess(), true));
        MysticaliumExterminationHandler.executeExtermination(onClient, player);
        assertFalse(onClient.isRemoved());
        assertEquals(20.0F, onClient.getHealth());
    }

    @Test
    void leftClickWithEachToolKillsAnotherPlayerOnceAndLeavesThemInTheLevel() {
        for (Item tool : tools()) {
            TestWorld world = new TestWorld();
            ServerPlayer player = world.player("Steve", tool);
            ServerPlayer victim = world.player("Victim", Items.STICK);
            // Comparing with a one-element list catches a victim that dies twice from one attack.
            assertEquals(List.of(victim), deaths(() -> player.attack(victim)), tool.toString());
            assertFalse(victim.isRemoved(), tool.toString());
        }
    }

    @Test
    void sweepExterminatesNeighboursOfTheTargetOnly() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Steve", MysticalEvenMoreTier.MYSTICALIUM_AXE.get());
        Zombie target = world.zombie(1, 20.0F);
        Zombie neighbour = world.zombie(2, 20.0F);
        Zombie distant = world.zombie(4, 20.0F);
        // Attacking the zombie passed 1 must also remove the one passed 2, but not the one passed
        // 4 or the attacker.
        player.attack(target);
        assertTrue(target.isRemoved() && neighbour.isRemoved());
        assertFalse(distant.isRemoved());
        assertFalse(player.isRemoved());
    }

    @Test
    void areaExterminationCoversTheCubeAroundTheAttacker() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Steve", Items.STICK);
        Zombie inside = world.zombie(4.5, 20.0F);
        Zombie outside = world.zombie(8, 20.0F);
        // A null attacker makes the call do nothing: the zombie expected inside the 5.0 range is
        // still there afterwards.
        MysticaliumExterminationHandler.executeAreaExtermination(null, 5.0);
        assertFalse(inside.isRemoved());
        MysticaliumExterminationHandler.executeAreaExtermination(player, 5.0);
        assertTrue(inside.isRemoved());
        assertFalse(outside.isRemoved() || player.isRemoved());
        assertEquals(20.0F, player.getHealth());
    }
}
