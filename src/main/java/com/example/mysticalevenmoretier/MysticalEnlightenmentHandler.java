/*
 * Spawns extra Supremium essence when a player kills a monster while holding an item registered
 * under this mod's namespace that carries Mystical Enlightenment. The drops event supplies the
 * killer. triggerCustomDrop then checks the target, the held item's namespace and the enchantment
 * level, and drops the stack as an item entity at the target's position. The count is twice the
 * enchantment level plus a bonus picked by name from the item's registry path.
 */
package com.example.mysticalevenmoretier;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber(modid = "mysticalevenmoretier")
public class MysticalEnlightenmentHandler {

    /**
     * Enchantments are data-driven registry entries, so this key is resolved against the level's
     * registries on each drop rather than held as an enchantment object.
     */
    private static final ResourceKey<Enchantment> MYSTICAL_ENLIGHTENMENT = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "mystical_enlightenment")
    );
    private static final ResourceLocation SUPREMIUM_ESSENCE_RL = ResourceLocation.fromNamespaceAndPath("mysticalagriculture", "supremium_essence");

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Only kills by players trigger the extra drop.
        if (event.getSource().getEntity() instanceof Player player){
            // event.getEntity() is the dying entity. The killer is the damage source's causing
            // entity, so a kill by a player's projectile also counts.
            triggerCustomDrop(event.getEntity(), player);
        }
    }

    public static void triggerCustomDrop(LivingEntity target, LivingEntity attacker) {
        // Only monsters killed by a player drop essence.
        if (!(target instanceof Monster) || !(attacker instanceof Player player)) return;
        
        ItemStack mainHandStack = player.getMainHandItem();

        // Trigger the drop only if the main hand weapon is from this mod.
        if (!isModWeapon(mainHandStack)) return;

        HolderLookup.Provider registries = target.level().registryAccess();
        HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = registries.lookupOrThrow(Registries.ENCHANTMENT);
        
        // Level of Mystical Enlightenment on the held weapon, 0 if the enchantment is missing
        int level = enchantmentRegistry.get(MYSTICAL_ENLIGHTENMENT).map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, mainHandStack)).orElse(0);

        if (level > 0) {
            // Level 3 on an item whose path contains "absurdium" gives 3 × 2 + 16 = 22 essence; an
            // item matching no tier name adds only 1.
            int baseAmount = level * 2;
            int tierBonus = getWeaponTierBonus(mainHandStack);
            int totalAmount = baseAmount + tierBonus;  
            
            Item essenceItem = BuiltInRegistries.ITEM.get(SUPREMIUM_ESSENCE_RL);

            // Skip the drop if the essence item is missing and resolved to air
            if (essenceItem != null && !essenceItem.toString().contains("air")) {
                ItemStack dropStack = new ItemStack(essenceItem, totalAmount);
                ItemEntity itemEntity = new ItemEntity(
                    target.level(), target.getX(), target.getY(), target.getZ(), dropStack
                );
                // Applies the standard 10-tick pickup delay before the stack can be collected.
                itemEntity.setDefaultPickUpDelay();
                target.level().addFreshEntity(itemEntity);
            }
        }
    }

    // Ensure the weapon is from this mod
    private static boolean isModWeapon(ItemStack stack) {
        // Any item under this mod's namespace passes, not only weapons; the tier lookup below
        // reads the same registry id.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return id.getNamespace().equals("mysticalevenmoretier");
    }

    // Lookup table for the + Mob drops bonus based on the weapon
    private static int getWeaponTierBonus(ItemStack stack) {
        // Names are tested in this order and the first match wins, so a path containing both
        // "mysticalium" and "exilium" yields 64; any other path gets 1.
        String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        if (path.contains("mysticalium")) return 64;
        if (path.contains("singularitium")) return 32;
        if (path.contains("absurdium")) return 16;
        if (path.contains("unitium")) return 8;
        if (path.contains("exilium")) return 4;
        if (path.contains("ultimium")) return 2;
        return 1;
    }
}
