/*
 * Defines an unbreakable, unrepairable shovel. Its TOOL component comes from a custom tier for
 * shovel-tagged blocks, and those blocks mine at infinite speed. Main-hand attack damage, attack
 * speed and reach each get a positive-infinity modifier. On the server, left-clicking a living
 * entity deals infinite damage, runs MysticaliumExterminationHandler and forces death if the
 * target survives; melee hits and sweeps call the same handler. Two augment slots are exposed to
 * the tinkering API and listed in the tooltip after the vanilla lines.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class MysticaliumShovelItem extends ShovelItem implements ITinkerable {

    public MysticaliumShovelItem(Properties properties) {
        // The int Integer.MAX_VALUE widens to the float 2147483648.0f for the speed parameter.
        this(properties, Integer.MAX_VALUE);
    }

    /**
     * Only weapon and shovel augments are reported to the tinkering API.
     */
    private static final EnumSet<AugmentType> AUGMENT_TYPES = EnumSet.of(
        AugmentType.WEAPON, 
        AugmentType.SHOVEL
    );
    
    /**
     * Sets the augment list capacity, the slot count and the number of tooltip slot lines.
     */
    private static final int AUGMENT_SLOTS = 2;
    private static final int TINKERABLE_TIER = 6;

    public MysticaliumShovelItem(Properties properties, float customMiningSpeed) {
        // A new anonymous tier is built for each construction.
        this(createCustomTier(), properties, customMiningSpeed);
    }

    private MysticaliumShovelItem(Tier tier, Properties properties, float customMiningSpeed) {
        // The tier is passed to ShovelItem and builds the TOOL component for shovel-mineable
        // blocks at speed 1.0, with netherite-level harvest denial. The item is marked
        // unbreakable, given an empty two-slot augment list, and given the infinite modifiers and
        // durability Integer.MAX_VALUE.
        super(tier, properties
            .setNoRepair()
            .component(DataComponents.TOOL, tier.createToolProperties(BlockTags.MINEABLE_WITH_SHOVEL))
            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
            .component(MysticalAgricultureDataComponentTypes.EQUIPPED_AUGMENTS, new ArrayList<>(AUGMENT_SLOTS))
            .attributes(createAttributes())
            .durability(Integer.MAX_VALUE)
        );
    }

    // 覆盖挖掘速度计算
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Shovel-tagged blocks return infinity before the superclass reads the tool speed.
        // Everything else uses ShovelItem's calculation.
        if (state.is(BlockTags.MINEABLE_WITH_SHOVEL)) {
            return Float.POSITIVE_INFINITY;
        }
        return super.getDestroySpeed(stack, state);
    }

    /**
     * Zero uses, speed 1.0, no damage bonus, the netherite incorrect-for-drops tag, enchantability
     * 30 and no repair ingredient.
     */
    private static Tier createCustomTier() {
        return new Tier() {
            @Override
            public int getUses() { return 0; }
            
            @Override
            public float getSpeed() { return 1.0F; }
            
            @Override
            public float getAttackDamageBonus() { return 0.0F; }
            
            @Override
            public TagKey<Block> getIncorrectBlocksForDrops() {
                return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
            }
            
            @Override
            public int getEnchantmentValue() { return 30; }
            
            @Override
            public Ingredient getRepairIngredient() { return Ingredient.EMPTY; }
        };
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Client clicks and non-living entities skip this block.
        if (!player.level().isClientSide && entity instanceof LivingEntity target) {
            // Damage comes first, so the handler sees a target that has already taken the infinite
            // hit.
            target.hurt(player.damageSources().playerAttack(player), Float.POSITIVE_INFINITY);
            MysticaliumExterminationHandler.executeExtermination(target, player);
            
            // Survivors are killed by force: health 0, die with a generic-kill source, then
            // discard. Already-removed targets are skipped.
            if (target.isAlive() && !target.isRemoved()) {
                target.setHealth(0.0F);
                target.die(player.damageSources().genericKill());
                target.discard();
            }
            
            // True ends the click here without the normal attack.
            return true;
        }
        return super.onLeftClickEntity(stack, player, entity);
    }

    // 创建属性修饰
    private static ItemAttributeModifiers createAttributes() {
        // Each modifier adds positive infinity in the main hand, under shovel-specific ids.
        return ItemAttributeModifiers.builder()
            .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(
                ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_shovel_damage"),
                Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND)
            .add(Attributes.ATTACK_SPEED, new AttributeModifier(
                ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_shovel_speed"),
                Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND)
            .add(Attributes.ENTITY_INTERACTION_RANGE, new AttributeModifier(
                ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_shovel_reach"),
                Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND)
            .build()
            .withTooltip(true);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Melee hits call the handler and always return true.
        MysticaliumExterminationHandler.executeExtermination(target, attacker);
        return true;
    }

    public void applySweepDamage(Entity target, LivingEntity attacker, float sweepMultiplier) {
        // Non-living targets are ignored.
        if (target instanceof LivingEntity livingTarget) {
            MysticaliumExterminationHandler.executeExtermination(livingTarget, attacker);
        }
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        // Rejects every repair candidate.
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        // Any stack can be enchanted.
        return true;
    }

    @Override
    public int getEnchantmentValue() {
        // Returns 30, the same value as the tier.
        return 30;
    }

    // 覆盖工具提示
    @Override
    public void appendHoverText(
        ItemStack stack,
        TooltipContext context,
        List<Component> tooltip,
        TooltipFlag flag
    ) {
        // Superclass lines come first, then the gray label.
        super.appendHoverText(stack, context, tooltip, flag);

        // 添加附加词条标题
        tooltip.add(
            Component.translatable("item.mysticalevenmoretier.augment_label")
                .withStyle(ChatFormatting.GRAY)
        );

        List<Augment> augments = AugmentUtils.getAugments(stack);

        // Two lines are always added: each slot shows an augment name, or the empty text when the
        // slot is empty. For example, no augments gives two empty lines, and any augment past the
        // second is not shown.
        for (int i = 0; i < AUGMENT_SLOTS; i++) {
            Component name = (i < augments.size()) ? augments.get(i).getDisplayName() : 
                Component.translatable("item.mysticalevenmoretier.augment_empty");
            tooltip.add(
                Component.literal("- ")
                    .withStyle(ChatFormatting.GRAY)
                    .append(name)
            );
        }

        // A single extermination line ends the tooltip.
        tooltip.add(
            Component.translatable("item.mysticalevenmoretier.mysticalium_extermination")
                .withStyle(ChatFormatting.GRAY)
        );

    }

    // 实现ITinkerable接口
    @Override
    public int getAugmentSlots() {
        // Returns the constants above for the tinkering API.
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
