/*
 * Defines an unbreakable, unrepairable axe that mines axe-tagged blocks instantly and passes
 * server-side left-click, melee and sweep hits to MysticaliumExterminationHandler. The private
 * constructor builds every item property from a custom tier: the tool rule, the unbreakable flag,
 * an empty augment list, and infinite main-hand modifiers. A left click lands an infinite-damage
 * attack, runs extermination, then kills and discards the target if it is still alive. Through the
 * tinkering interface, the axe offers two augment slots for weapon and axe augments.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
	* Custom Mysticalium axe. Unbreakable, infinite speed on axe blocks,
	* and exterminates targets on melee hit or sweep(AoE) hit.
 */

public class MysticaliumAxeItem extends AxeItem implements ITinkerable {

	public MysticaliumAxeItem(Item.Properties properties) {
        this(properties, Integer.MAX_VALUE);
    }

    private static final EnumSet<AugmentType> AUGMENT_TYPES = EnumSet.of(AugmentType.WEAPON, AugmentType.AXE);
    private static final int AUGMENT_SLOTS = 2;
    private static final int TINKERABLE_TIER = 6;

    /**
     * Creates a new anonymous tier for each item and passes it on, because the private constructor
     * needs the same tier for both super and the TOOL component.
     */
    public MysticaliumAxeItem(Item.Properties properties, float customMiningSpeed) {
        this(createCustomTier(), properties, customMiningSpeed);
    }

    private MysticaliumAxeItem(Tier tier, Item.Properties properties, float customMiningSpeed) {
        // The TOOL component is built from the tier's speed of 1 and netherite's drop rules. The
        // augment component starts as an empty list, because the capacity argument of 2 adds no
        // entries. createAttributes supplies the infinite modifiers.
        super(tier, properties
            .setNoRepair()
            .component(DataComponents.TOOL, tier.createToolProperties(BlockTags.MINEABLE_WITH_AXE))
            .component(DataComponents.UNBREAKABLE, new Unbreakable(true))
            .component(MysticalAgricultureDataComponentTypes.EQUIPPED_AUGMENTS, new ArrayList<>(AUGMENT_SLOTS))
            .attributes(createAttributes())
            .durability(Integer.MAX_VALUE));
    }

    /**
     * An axe-tagged block such as a log returns infinity; any other block goes to the inherited
     * lookup, which reads the TOOL component built in the constructor.
     */
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // If the block is an axe block, infinite speed.
        if (state.is(BlockTags.MINEABLE_WITH_AXE)) {
            return Float.POSITIVE_INFINITY;
        }

        // Return the default speed for any other block.
        return super.getDestroySpeed(stack, state);
    }

    /**
     * Drops follow netherite's incorrect-for-drops tag, so the axe harvests what a netherite tool
     * harvests. The empty repair ingredient matches isValidRepairItem, which refuses every repair.
     */
    private static Tier createCustomTier() {
        return new Tier() {
            public int getUses() { return 0; }
            public float getSpeed() { return 1.0F; } // We're using custom speed
            public float getAttackDamageBonus() { return 0.0F; } // We're using custom damage
            public TagKey<Block> getIncorrectBlocksForDrops() {
                return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
            }
            public int getEnchantmentValue() { return 30; }
            public Ingredient getRepairIngredient() {
                return Ingredient.EMPTY;
            }
        };
    }

    // Logic for the left click, melee, and damage specific to this tier axe. The rest is inherited.
	@Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (!player.level().isClientSide && entity instanceof LivingEntity target) {
            // A normal player attack with infinite damage comes first so that the usual hurt and
            // death path can run; extermination then runs whether or not that hit killed.
            target.hurt(player.damageSources().playerAttack(player), Float.POSITIVE_INFINITY);
            // Actually fire the Mysticalium Extermination handler to properly break it.
            MysticaliumExterminationHandler.executeExtermination(target, player);
            // If the target is still alive and not yet removed after the extermination above, delete it.
            if (target.isAlive() && !target.isRemoved()) {
                // Fallback when the hit and extermination leave the target alive: zero
                // health, a generic kill, then removal.
                target.setHealth(0.0F);
                // die runs the death handling with a generic kill source, and discard then removes
                // the entity from the level at once.
                target.die(player.damageSources().genericKill());
                target.discard();
            }
            // Returning true cancels the vanilla attack that would follow the click, so this path
            // never reaches hurtEnemy; on the client, the super branch is taken instead.
            return true;
        }
        return super.onLeftClickEntity(stack, player, entity);
    }

    /**
     * ADD_VALUE adds each amount to the attribute's base, so positive infinity makes the main-hand
     * total infinite for damage, attack speed and interaction reach. withTooltip(true) keeps the
     * modifier lines on the tooltip.
     */
    private static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_axe_damage"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_axe_speed"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ENTITY_INTERACTION_RANGE, new AttributeModifier(
                    ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mysticalium_axe_reach"),
                    Double.POSITIVE_INFINITY,
                    AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build()
                .withTooltip(true);
    }

    // Main melee attack for the axe.
	@Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The client does nothing here, and the method returns true on either side.
        if (!target.level().isClientSide() && target.level() instanceof ServerLevel) {
            MysticaliumExterminationHandler.executeExtermination(target, attacker);
        }
        return true;
    }

    // Sweep(AoE) attack for the axe.
	public void applySweepDamage(Entity target, LivingEntity attacker, float sweepMultiplier) {
        // Takes any Entity, not only living ones, and passes it unchanged to the handler under the
        // same server-only guard as hurtEnemy.
        if (!target.level().isClientSide() && target.level() instanceof ServerLevel) {
            MysticaliumExterminationHandler.executeExtermination(target, attacker);
        }
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        // Refuses every repair candidate, consistent with setNoRepair and the tier's empty repair
        // ingredient.
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        return true;
    }
    
    @Override
    public int getEnchantmentValue() {
        // Matches the tier's enchantment value of 30.
        return 30;
    }

    // Adds the tooltip for tinkering augments to the item.
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        
        tooltip.add(Component.translatable("item.mysticalevenmoretier.augment_label").withStyle(ChatFormatting.GRAY));
        
        List<Augment> augments = AugmentUtils.getAugments(stack);
        // Iterates over slots, not augments. With one augment equipped, the first line shows its
        // name and the second shows the empty-slot text; a third augment would not be listed.
        for (int i = 0; i < AUGMENT_SLOTS; i++) {
            Component augmentName = (i < augments.size()) 
                ? augments.get(i).getDisplayName() 
                : Component.translatable("item.mysticalevenmoretier.augment_empty");
            
            tooltip.add(Component.literal("- ").withStyle(ChatFormatting.GRAY).append(augmentName));
        }
        
        tooltip.add(Component.translatable("item.mysticalevenmoretier.mysticalium_extermination").withStyle(ChatFormatting.GRAY));
    }

    /**
     * These three answers describe the item to the tinkering system: two slots, weapon and axe
     * augment types, and tinkerable tier 6.
     */
    @Override public int getAugmentSlots() { return AUGMENT_SLOTS; }
    @Override public EnumSet<AugmentType> getAugmentTypes() { return AUGMENT_TYPES; }
    @Override public int getTinkerableTier() { return TINKERABLE_TIER; }
}
