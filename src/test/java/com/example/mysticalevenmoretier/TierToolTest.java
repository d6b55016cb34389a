/*
 * Checks tier tool numbers: the Exilium sword's flat and percentage damage after the vanilla hit,
 * a kill credited with the mod's mystic_damage type, how MysticDamageHandler.apply treats a
 * removed target and negative inputs, and destroy speeds on tagged and untagged blocks. The damage
 * tests hit a zombie with raised health through player.attack, so the vanilla attack and the mod's
 * damage handling both run on one call.
 */
package com.example.mysticalevenmoretier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.mysticalevenmoretier.item.MysticalEvenMoreTier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class TierToolTest {
    @Test
    void exiliumSwordAddsFlatAndPercentDamageAfterTheVanillaHit() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Steve", MysticalEvenMoreTier.EXILIUM_SWORD.get());
        // The player's hit is 1 + 256; the handler's own vanilla hit lands too, leaving 1000 before the mystic part.
        Zombie zombie = world.zombie(1, 1514.0F);
        player.attack(zombie);
        // The mystic part is 256 flat plus 37.5% of the 1000 left, 631 in all, so 369 health
        // remains and the zombie lives.
        assertEquals(1000.0F - (256.0F + 0.375F * 1000.0F), zombie.getHealth(), 0.01F);
        assertTrue(zombie.isAlive());
    }

    @Test
    void lethalMysticDamageKillsWithTheModsDamageType() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Steve", MysticalEvenMoreTier.EXILIUM_SWORD.get());
        // 800 health: two vanilla hits of 257 leave 286, and 256 + 0.375 × 286 ≈ 363 exceeds that,
        // so the mystic part is lethal.
        Zombie zombie = world.zombie(1, 800.0F);
        List<DamageSource> deaths = new ArrayList<>();
        Consumer<LivingDeathEvent> listener = event -> deaths.add(event.getSource());
        // The listener is removed in finally so a failed attack cannot leave it collecting deaths
        // for later tests.
        NeoForge.EVENT_BUS.addListener(LivingDeathEvent.class, listener);
        try {
            player.attack(zombie);
        } finally {
            NeoForge.EVENT_BUS.unregister(listener);
        }
        assertEquals(0.0F, zombie.getHealth());
        // Exactly one death event is expected, so the kill must not be reported twice.
        assertEquals(1, deaths.size());
        assertTrue(deaths.get(0).is(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mystic_damage"))));
        assertEquals(player, deaths.get(0).getEntity());
    }

    @Test
    void deadOrRemovedTargetsTakeNothingAndNegativeTotalsCountAsZero() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Steve", MysticalEvenMoreTier.TRANSCENDENTIUM_AXE.get());
        Zombie removed = world.zombie(1, 50.0F);
        // A discarded zombie must keep its 50 health, so apply does nothing to a removed target.
        removed.discard();
        MysticDamageHandler.apply(removed, player, 80.0F, 0.125F);
        assertEquals(50.0F, removed.getHealth());

        Zombie zombie = world.zombie(1, 500.0F);
        // Both a negative flat amount and a negative fraction are expected to count as zero, not
        // as healing.
        MysticDamageHandler.apply(zombie, player, -100.0F, -0.5F);
        // Only the vanilla hit (1 + 80) lands.
        assertEquals(419.0F, zombie.getHealth(), 0.01F);
    }

    @Test
    void miningSpeedAppliesOnTheToolsTagsOnly() {
        // The block names read as stone and farmland, but both are test blocks bound only to the
        // pickaxe or shovel tag.
        BlockState stone = TestWorld.taggedBlock("pickaxe_block", BlockTags.MINEABLE_WITH_PICKAXE).defaultBlockState();
        BlockState farmland = TestWorld.taggedBlock("shovel_block", BlockTags.MINEABLE_WITH_SHOVEL).defaultBlockState();
        assertEquals(1080.0F, speed(MysticalEvenMoreTier.EXILIUM_PICKAXE.get(), stone));
        assertEquals(1.0F, speed(MysticalEvenMoreTier.EXILIUM_PICKAXE.get(), farmland));
        assertEquals(1.0F, speed(MysticalEvenMoreTier.EXILIUM_SWORD.get(), stone));
        // The Unitium paxel gets 3900 on both pickaxe and shovel blocks, yet 1.0 on untagged
        // bedrock.
        assertEquals(3900.0F, speed(MysticalEvenMoreTier.UNITIUM_PAXEL.get(), stone));
        assertEquals(3900.0F, speed(MysticalEvenMoreTier.UNITIUM_PAXEL.get(), farmland));
        assertEquals(1.0F, speed(MysticalEvenMoreTier.UNITIUM_PAXEL.get(), Blocks.BEDROCK.defaultBlockState()));
    }

    private static float speed(Item tool, BlockState state) {
        return tool.getDestroySpeed(new ItemStack(tool), state);
    }
}
