/*
 * Grants protections to players based on the armor they wear, by listening on the game event bus.
 * Wearing any MysticArmorItem piece cancels all incoming damage. Wearing any Mysticalium piece
 * also cancels death and revives the player on each server tick when health reaches zero or below.
 * It further blocks the clear command when the executor is a wearer or the command targets one.
 * All handlers decide through the slot-scanning helpers at the bottom, which check only the four
 * armor slots.
 */
package com.example.mysticalevenmoretier.event;

import com.example.mysticalevenmoretier.item.MysticArmorItem;
import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.CommandEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MysticArmorDamageHandler {
    
    @SubscribeEvent
    public static void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (hasAnyMysticArmor(player)) {
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Runs after each player tick; the client side is skipped so health changes are made only
        // where they are authoritative.
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;
        
        if (hasMysticaliumArmor(player)) {
            AttributeInstance maxHealthAttr = player.getAttribute(Attributes.MAX_HEALTH);
            // This repair runs before the revive so that getMaxHealth below reads the restored
            // value. Only the base is set, so modifiers still apply on top of 20.
            if (maxHealthAttr != null && maxHealthAttr.getValue() <= 0) {
                maxHealthAttr.setBaseValue(20.0);
            }
            
            if (player.getHealth() <= 0.0F || player.isDeadOrDying()) {
                player.setHealth(player.getMaxHealth());
                // Resetting the death counter restarts the dying animation's tick count along with
                // the restored health.
                player.deathTime = 0;
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (hasMysticaliumArmor(player)) {
                event.setCanceled(true);
                player.setHealth(player.getMaxHealth());
            }
        }
    }
    
    @SubscribeEvent
    public static void onCommandExecute(CommandEvent event) {
        // Command text may arrive with or without a leading slash depending on how it was sent, so
        // both prefixes are tested below.
        String command = event.getParseResults().getReader().getString().trim();
        
        if (command.startsWith("clear") || command.startsWith("/clear")) {
            CommandSourceStack source = event.getParseResults().getContext().getSource();
            Entity entity = source.getEntity();
            
            // A wearer cannot run clear at all, even against others. Sources without an entity
            // skip straight to the targets check.
            if (entity instanceof ServerPlayer executingPlayer) {
                if (hasMysticaliumArmor(executingPlayer)) {
                    event.setCanceled(true);
                    return;
                }
            }
            
            // Block clearing any online player wearing Mysticalium armor whom the command targets
            Collection<ServerPlayer> targets = clearTargets(event.getParseResults());
            // Example: "clear Steve" with Steve online in a Mysticalium boot resolves targets to
            // [Steve], matches in this loop, and cancels.
            for (ServerPlayer player : source.getServer().getPlayerList().getPlayers()) {
                if (hasMysticaliumArmor(player)) {
                    // The command is blocked when its targets, by name or selector, include a wearer.
                    if (targets.contains(player)) {
                        event.setCanceled(true);
                        return;
                    }
                }
            }
        }
    }
    
    /** The players a clear command's targets resolve to; none when it has no targets or they match no one. */
    private static Collection<ServerPlayer> clearTargets(ParseResults<CommandSourceStack> parse) {
        try {
            return EntityArgument.getPlayers(parse.getContext().build(parse.getReader().getString()), "targets");
        } catch (CommandSyntaxException | IllegalArgumentException noTargets) {
            return List.of();
        }
    }
    
    /**
     * Any subclass of MysticArmorItem counts; held items are ignored.
     */
    private static boolean hasAnyMysticArmor(Player player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof MysticArmorItem ||
               player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof MysticArmorItem ||
               player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof MysticArmorItem ||
               player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof MysticArmorItem;
    }
    
    private static boolean hasMysticaliumArmor(Player player) {
        return isMysticalium(player, EquipmentSlot.HEAD) ||
               isMysticalium(player, EquipmentSlot.CHEST) ||
               isMysticalium(player, EquipmentSlot.LEGS) ||
               isMysticalium(player, EquipmentSlot.FEET);
    }
    
    private static boolean isMysticalium(Player player, EquipmentSlot slot) {
        // Compared by identity with the registered items; any of the four pieces counts in any
        // slot checked.
        var item = player.getItemBySlot(slot).getItem();
        return item == MysticalEvenMoreTier.MYSTICALIUM_HELMET.get() ||
               item == MysticalEvenMoreTier.MYSTICALIUM_CHESTPLATE.get() ||
               item == MysticalEvenMoreTier.MYSTICALIUM_LEGGINGS.get() ||
               item == MysticalEvenMoreTier.MYSTICALIUM_BOOTS.get();
    }
}
