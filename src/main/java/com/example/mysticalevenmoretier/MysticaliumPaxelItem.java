/*
 * Defines an unbreakable, unrepairable paxel-style tool for the main hand. Three attribute
 * modifiers add positive infinity to attack damage, attack speed and reach, and axe-tagged blocks
 * mine at infinite speed. On the server, left-clicking a living entity deals infinite player
 * damage, calls MysticaliumExterminationHandler.executeExtermination, and forces death and removal
 * if the target is still alive; hurtEnemy and applySweepDamage call the same handler.
 * processBlockBreak handles blocks of negative hardness by dropping them as items and removing
 * them. Two augment slots are exposed to Mystical Agriculture's tinkering API and listed in the
 * tooltip.
 */
package com.example.mysticalevenmoretier;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureDataComponentTypes;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.tinkering.AugmentType;
import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.example.mysticalevenmoretier.item.MysticPaxelItem;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MysticaliumPaxelItem extends MysticPaxelItem implements ITinkerable {

    public MysticaliumPaxelItem(Properties properties) {
        // As a float, 2147483647 rounds to 2147483648.0f (2^31), and that value is passed on as
        // the mining speed.
        this(properties, Integer.MAX_VALUE);
    }

    /**
     * Augment categories this tool reports to the tinkering API: weapon and axe only.
     * getAugmentTypes returns this one shared set.
     */
    private static final EnumSet<AugmentType> AUGMENT_TYPES = EnumSet.of(
        AugmentType.WEAPON, 
        AugmentType.AXE
    );
    
    /**
     * Sets the capacity of the starting augment list, the slot count reported to the tinkering
     * API, and the number of slot lines in the tooltip.
     */
    private static final int AUGMENT_SLOTS = 2;
    /**
     * Tier number reported to the tinkering API through getTinkerableTier.
     */
    private static final int TINKERABLE_TIER = 6;

    /**
     * Builds a new anonymous Tier on each call and forwards it, with the given speed, to the
     * private constructor.
     */
    public MysticaliumPaxelItem(Properties properties, float customMiningSpeed) {
        this(createCustomTier(), properties, customMiningSpeed);
    }

    /**
     * Properties are configured before they go up to MysticPaxelItem. Repair is disabled, and the
     * TOOL component comes from createPaxelToolProperties with the custom speed. The stack is
     * marked unbreakable with durability Integer.MAX_VALUE, the augment component starts as an
     * empty list sized for two slots, and the infinite attribute modifiers are attached. Five
     * infinite values and the speed follow as constructor arguments.
     */
    private MysticaliumPaxelItem(Tier tier, Properties properties, float customMiningSpeed) {
        super(properties
            .setNoRepair()
            .component(DataComponents.TOOL, createPaxelToolProperties(customMiningSpeed))
            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
            .component(MysticalAgricultureDataComponentTypes.EQUIPPED_AUGMENTS, new ArrayList<>(AUGMENT_SLOTS))
            .attributes(createAttributes())
            .durability(Integer.MAX_VALUE),
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Double.POSITIVE_INFINITY,
            Double.POSITIVE_INFINITY,
            Double.POSITIVE_INFINITY,
            customMiningSpeed);
    }

    // 覆盖挖掘速度计算
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Axe-tagged blocks get infinite speed at once. Every other block state goes to
        // MysticPaxelItem's own speed calculation unchanged.
        if (state.is(BlockTags.MINEABLE_WITH_AXE)) {
            return Float.POSITIVE_INFINITY;
        }
        return super.getDestroySpeed(stack, state);
    }

    /**
     * Anonymous tier with zero uses, base speed 1.0, no damage bonus, the netherite
     * incorrect-for-drops tag, enchantability 30 and an empty repair ingredient.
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
        // Only server-side clicks on living entities are handled here; client clicks and
        // non-living entities go to the superclass. The order is: infinite player-attack damage,
        // then the extermination handler, then a forced kill. The forced kill runs only if the
        // target is still alive and not removed, for instance when the hurt call was refused:
        // health is set to 0, die runs with a generic-kill source, and discard takes the entity
        // out of the level.
        if (!player.level().isClientSide && entity instanceof LivingEntity target) {
            // 对实体造成无限伤害（确保击杀）
            target.hurt(player.damageSources().playerAttack(player), Float.POSITIVE_INFINITY);
            
            // 执行秘银灭绝效果
            MysticaliumExterminationHandler.executeExtermination(target, player);
            
            // 强制击杀目标
            if (target.isAlive() && !target.isRemoved()) {
                target.setHealth(0.0F);
                target.die(player.damageSources().genericKill());
                target.discard();
            }
            
            // 取消原版伤害流程
            return true;
        }
        
        return super.onLeftClickEntity(stack, player, entity);
    }

    // 创建属性修饰
    private static ItemAttributeModifiers createAttributes() {
        // Three main-hand modifiers each add positive infinity: attack damage, attack speed and
        // entity interaction range. Each has its own id in this mod's namespace, distinct from the
        // pickaxe and shovel ids. withTooltip(true) keeps them visible in the item tooltip.
        return ItemAttributeModifiers.builder()
            .add(
                Attributes.ATTACK_DAMAGE,
                new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_paxel_damage"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
            )
            .add(
                Attributes.ATTACK_SPEED,
                new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_paxel_speed"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
            )
            .add(
                Attributes.ENTITY_INTERACTION_RANGE,
                new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_paxel_reach"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE
                ),
                EquipmentSlotGroup.MAINHAND
            )
            .build()
            .withTooltip(true);
    }

    // 方块破坏逻辑
    public boolean processBlockBreak(ItemStack stack, BlockPos pos, Player player) {
        // Acts only on the server, and only when the block's hardness is below zero; bedrock, for
        // example, reports -1. It returns true when it removed the block. In every other case it
        // returns false and leaves the world untouched.
        Level level = player.level();
        
        // 客户端不处理
        if (level.isClientSide) {
            return false;
        }
        
        BlockState state = level.getBlockState(pos);
        
        // 只有当方块硬度为负数时才处理
        if (state.getDestroySpeed(level, pos) < 0) {
            Block block = state.getBlock();
            
                    // 非创造模式掉落方块
        if (!player.isCreative()) {
            // 使用方块的asItem()获取对应的物品
            ItemStack dropStack = new ItemStack(block.asItem());
            // If asItem gives an empty stack for a non-air block, a second stack is built from the
            // block itself. Air is excluded, and a stack that is still empty spawns nothing.
            if (dropStack.isEmpty() && block != Blocks.AIR) {
                // 如果asItem()返回空，尝试创建物品堆
                dropStack = new ItemStack(block);
            }
            
            if (!dropStack.isEmpty()) {
                // The drop spawns at the block's centre, with 0.5 added to each coordinate, and
                // uses the default pickup delay, so it is not collected in the same instant.
                ItemEntity itemEntity = new ItemEntity(level, 
                    pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 
                    dropStack);
                itemEntity.setDefaultPickUpDelay();
                level.addFreshEntity(itemEntity);
            }
        }
            
            // 播放破坏效果
            level.levelEvent(2001, pos, Block.getId(state));
            
            // 移除方块（但不触发掉落）
            level.removeBlock(pos, false);
            
            // The block is removed with isMoving false, and removeBlock rolls no loot. The only
            // drop is the one spawned above, so creative players get nothing.
            return true;
        }
        
        return false;
    }

    // 覆盖工具提示
    @Override
    public void appendHoverText(
        ItemStack stack,
        TooltipContext context,
        List<Component> tooltip,
        TooltipFlag flag
    ) {
        // 添加附加词条标题
        tooltip.add(
            Component.translatable("item.mysticalevenmoretier.augment_label")
                .withStyle(ChatFormatting.GRAY)
        );

        // Unlike the pickaxe and shovel versions, this method adds no superclass lines first. Each
        // of the two slots shows its augment's display name, or the empty-slot text when fewer
        // augments are equipped. For example, one equipped augment gives "- <name>" and then "-
        // <empty text>"; a third augment would not be listed.
        List<Augment> augments = AugmentUtils.getAugments(stack);

        for (int i = 0; i < AUGMENT_SLOTS; i++) {
            Component name = (i < augments.size()) ? augments.get(i).getDisplayName() : 
                Component.translatable("item.mysticalevenmoretier.augment_empty");
            tooltip.add(
                Component.literal("- ")
                    .withStyle(ChatFormatting.GRAY)
                    .append(name)
            );
        }

        // Two fixed gray description lines follow the slot lines.
        tooltip.add(
            Component.translatable("item.mysticalevenmoretier.mysticalium_extermination")
                .withStyle(ChatFormatting.GRAY)
        );

        tooltip.add(
            Component.translatable("item.mysticalevenmoretier.mysticalium_break_everything")
                .withStyle(ChatFormatting.GRAY)
        );


    }

    /**
     * Regular melee hits run the same extermination handler as left-clicks, and the method returns
     * true.
     */
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        MysticaliumExterminationHandler.executeExtermination(target, attacker);
        return true;
    }

    // 横扫攻击时执行秘银灭绝效果
    public void applySweepDamage(Entity target, LivingEntity attacker, float sweepMultiplier) {
        // Public helper that overrides nothing here. Only living targets are passed to the
        // handler; other entities are ignored.
        if (target instanceof LivingEntity livingTarget) {
            MysticaliumExterminationHandler.executeExtermination(livingTarget, attacker);
        }
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        // Rejects every repair candidate, matching setNoRepair and the tier's empty repair
        // ingredient.
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        // Enchantable for any stack.
        return true;
    }

    @Override
    public int getEnchantmentValue() {
        // Same enchantability, 30, as the custom tier.
        return 30;
    }

    @Override
    public int getAugmentSlots() {
        // The three tinkering methods return the constants above unchanged.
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
