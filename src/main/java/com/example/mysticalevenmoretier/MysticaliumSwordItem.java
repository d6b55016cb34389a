/*
 * An unbreakable, unrepairable sword that mines sword-efficient blocks instantly and holds
 * main-hand attribute modifiers of positive infinity for attack damage, attack speed and entity
 * reach. It accepts two Mystical Agriculture augments of weapon or sword type at tinker tier 6. On
 * the server, a left-click on a living entity deals an infinite player-attack hit, then runs
 * MysticaliumExterminationHandler.executeExtermination, then kills and discards the target if it
 * is still present. hurtEnemy and applySweepDamage send their targets to the same handler. The
 * public constructors build an anonymous Tier and pass it to the private constructor, which
 * assembles every item component.
 */
package com.example.mysticalevenmoretier;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureDataComponentTypes;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.tinkering.AugmentType;
import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class MysticaliumSwordItem extends SwordItem implements ITinkerable {
    public MysticaliumSwordItem(Properties properties) {
        // Integer.MAX_VALUE is widened to a float here to match the two-argument constructor's
        // parameter.
        this(properties, Integer.MAX_VALUE);
    }
    
    /**
     * getAugmentTypes returns this instance itself rather than a copy, so every caller sees one
     * shared set.
     */
    private static final EnumSet<AugmentType> AUGMENT_TYPES = EnumSet.of(
        AugmentType.WEAPON,
        AugmentType.SWORD
    );
    
    /**
     * Sets three things: the initial capacity of the equipped-augment list, the value
     * getAugmentSlots reports, and how many lines the tooltip loop prints.
     */
    private static final int AUGMENT_SLOTS = 2;
    private static final int TINKERABLE_TIER = 6;
    
    public MysticaliumSwordItem(Properties properties, float customMiningSpeed) {
        this(createCustomTier(), properties, customMiningSpeed);
    }
    
    /**
     * The tier comes in as a parameter so the tool component can be derived from it while the
     * properties are still being built. The properties object is changed in place before SwordItem
     * receives it.
     */
    private MysticaliumSwordItem(Tier tier, Properties properties, float customMiningSpeed) {
        super(tier, properties
            .setNoRepair()
            .component(DataComponents.TOOL, tier.createToolProperties(BlockTags.SWORD_EFFICIENT))
            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
            .component(MysticalAgricultureDataComponentTypes.EQUIPPED_AUGMENTS, new ArrayList<>(AUGMENT_SLOTS))
            .attributes(createAttributes())
            .durability(Integer.MAX_VALUE)
        );
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Blocks in the SWORD_EFFICIENT tag break at infinite speed. Every other block state keeps
        // the speed computed by SwordItem.
        if (state.is(BlockTags.SWORD_EFFICIENT)) {
            return Float.POSITIVE_INFINITY;
        }
        return super.getDestroySpeed(stack, state);
    }
    
    /**
     * Builds a fresh anonymous Tier on each call with fixed values: 0 uses, speed 1.0, no damage
     * bonus, the netherite tag of blocks that give no drops, enchantment value 30 and an empty
     * repair ingredient.
     */
    private static Tier createCustomTier() {
        return new Tier() {
            @Override
            public int getUses() {
                return 0;
            }

            @Override
            public float getSpeed() {
                return 1.0F;
            }

            @Override
            public float getAttackDamageBonus() {
                return 0.0F;
            }

            @Override
            public TagKey<Block> getIncorrectBlocksForDrops() {
                return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
            }

            @Override
            public int getEnchantmentValue() {
                return 30;
            }

            @Override
            public Ingredient getRepairIngredient() {
                return Ingredient.EMPTY;
            }
        };
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Only runs on the logical server and only for living entities. Client-side clicks and
        // non-living targets fall through to the default handling.
        if (!player.level().isClientSide && entity instanceof LivingEntity livingEntity) {
            // The infinite hit goes first, then the handler runs, so the handler sees the entity
            // after the normal damage path has been applied.
            livingEntity.hurt(player.damageSources().playerAttack(player), Float.POSITIVE_INFINITY);
            
            MysticaliumExterminationHandler.executeExtermination(livingEntity, player);
            
            // True only while the entity is still alive and in the world. Anything the infinite hit
            // and the handler left alive is forced to zero health, killed and discarded.
            if (livingEntity.isAlive() && !livingEntity.isRemoved()) {
                livingEntity.setHealth(0.0F);
                livingEntity.die(player.damageSources().genericKill());
                livingEntity.discard();
            }
            
            // Under NeoForge, returning true from onLeftClickEntity cancels the normal attack, so
            // hurtEnemy does not also run for this click.
            return true;
        }
        return super.onLeftClickEntity(stack, player, entity);
    }
    
    /**
     * All three modifiers use ADD_VALUE with positive infinity and apply only in the main hand.
     * Each one has its own id in the mysticalevenmoretier namespace, so they do not replace one
     * another. withTooltip(true) shows them in the item tooltip.
     */
    private static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
            .add(
                Attributes.ATTACK_DAMAGE,
                new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_sword_damage"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
            )
            .add(
                Attributes.ATTACK_SPEED,
                new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_sword_speed"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
            )
            .add(
                Attributes.ENTITY_INTERACTION_RANGE,
                new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_sword_reach"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
            )
            .build()
            .withTooltip(true);
    }
    
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Runs the handler on every target, with no server-side check here, and always reports the
        // hit as handled.
        MysticaliumExterminationHandler.executeExtermination(target, attacker);
        return true;
    }
    
    public void applySweepDamage(Entity target, LivingEntity attacker, float sweepMultiplier) {
        // Targets that are not LivingEntity are ignored. The multiplier has no effect on the
        // result.
        if (target instanceof LivingEntity livingTarget) {
            MysticaliumExterminationHandler.executeExtermination(livingTarget, attacker);
        }
    }
    
    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        // Always false, so no item can repair the sword. This matches setNoRepair and the empty
        // repair ingredient of the tier.
        return false;
    }
    
    @Override
    public boolean isEnchantable(ItemStack stack) {
        return true;
    }
    
    @Override
    public int getEnchantmentValue() {
        // Returns the same 30 as the custom tier's getEnchantmentValue.
        return 30;
    }
    
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        
        tooltip.add(Component.translatable("item.mysticalevenmoretier.augment_label").withStyle(ChatFormatting.GRAY));
        
        // The tooltip always lists exactly AUGMENT_SLOTS lines. With one augment equipped it shows
        // "- <name>" followed by "- <empty text>", and it never lists augments past index 1.
        List<Augment> augments = AugmentUtils.getAugments(stack);
        
        for (int i = 0; i < AUGMENT_SLOTS; i++) {
            Component augmentName;
            if (i < augments.size()) {
                augmentName = augments.get(i).getDisplayName();
            } else {
                augmentName = Component.translatable("item.mysticalevenmoretier.augment_empty");
            }
            tooltip.add(Component.literal("- ").withStyle(ChatFormatting.GRAY).append(augmentName));
        }
        
        tooltip.add(Component.translatable("item.mysticalevenmoretier.mysticalium_extermination").withStyle(ChatFormatting.GRAY));
    }

    @Override
    public int getAugmentSlots() {
        return AUGMENT_SLOTS;
    }
    
    @Override
    public EnumSet<AugmentType> getAugmentTypes() {
        return AUGMENT_TYPES;
    }
    
    @Override
    public int getTinkerableTier() {
        return TINKERABLE_TIER;
    }
}
