/*
 * Tests that killing a mob with a tier sword carrying mysticalagriculture's mystical_enlightenment
 * enchantment drops supremium essence, and that nothing drops when one condition is missing.
 * killer equips a fresh player with the weapon at the given enchantment level, and essenceDropped
 * totals the supremium essence among the world's drops.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.Test;

class EnlightenmentTest {
    /**
     * A level of 0 leaves the stack unenchanted; any other level looks the enchantment up in the
     * server registry, and orElseThrow fails the test if it is not registered.
     */
    private static ServerPlayer killer(TestWorld world, Item weapon, int level) {
        ServerPlayer player = world.player("Steve", Items.STICK);
        ItemStack stack = new ItemStack(weapon);
        if (level > 0) {
            Holder<Enchantment> enlightenment = world.server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(ResourceKey.create(Registries.ENCHANTMENT,
                    ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "mystical_enlightenment"))).orElseThrow();
            stack.enchant(enlightenment, level);
        }
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return player;
    }

    private static int essenceDropped(TestWorld world) {
        // Matches on the item's string form against the essence id and sums the counts of all
        // matching stacks.
        return world.drops().stream().filter(stack -> stack.getItem().toString().equals("mysticalagriculture:supremium_essence")).mapToInt(ItemStack::getCount).sum();
    }

    @Test
    void playerKillWithEnchantedModWeaponDropsSupremiumEssence() {
        List<Item> swords = List.of(MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), MysticalEvenMoreTier.ULTIMIUM_SWORD.get(), MysticalEvenMoreTier.EXILIUM_SWORD.get(),
                MysticalEvenMoreTier.UNITIUM_SWORD.get(), MysticalEvenMoreTier.ABSURDIUM_SWORD.get(), MysticalEvenMoreTier.SINGULARITIUM_SWORD.get(),
                MysticalEvenMoreTier.MYSTICALIUM_SWORD.get());
        // The loop index doubles as the tier step: mysticalium at index 6 expects 6 + 64 = 70
        // essence.
        for (int tier = 0; tier < swords.size(); tier++) {
            TestWorld world = new TestWorld();
            ServerPlayer player = killer(world, swords.get(tier), 3);
            player.attack(world.zombie(2, 20.0F));
            List<ItemEntity> drops = world.entities(ItemEntity.class);
            // One item entity in total means the essence arrives as a single stack and nothing
            // else drops.
            assertEquals(1, drops.size());
            // Level 3 gives 3 x 2, plus 1 for transcendentium doubling each tier up: 10 for exilium.
            assertEquals(6 + (1 << tier), essenceDropped(world), swords.get(tier).toString());
            // The drop X is compared with 2.0, the first number passed to world.zombie.
            assertEquals(2.0, drops.get(0).getX());
            assertTrue(drops.get(0).hasPickUpDelay());
        }
    }

    @Test
    void nothingDropsWithoutEveryCondition() {
        // Each row breaks one condition: no enchantment level, a stick instead of a tier sword, a
        // cow instead of a zombie, and a generic damage source instead of a player attack.
        Object[][] cases = {{MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), 0, true, true}, {Items.STICK, 2, true, true},
                {MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), 2, false, true}, {MysticalEvenMoreTier.TRANSCENDENTIUM_SWORD.get(), 2, true, false}};
        for (Object[] scene : cases) {
            TestWorld world = new TestWorld();
            ServerPlayer player = killer(world, (Item) scene[0], (Integer) scene[1]);
            LivingEntity target = (Boolean) scene[2] ? world.zombie(2, 20.0F) : new Cow(EntityType.COW, world.level);
            world.level.addFreshEntity(target);
            target.setHealth(0.0F);
            // Health is set to 0 and die is called directly with the chosen source, so the death
            // happens without an attack and the killing source is controlled per row.
            target.die((Boolean) scene[3] ? player.damageSources().playerAttack(player) : target.damageSources().generic());
            assertEquals(0, essenceDropped(world));
        }
    }
}
