package com.example.mysticalevenmoretier.item;

import com.example.mysticalevenmoretier.MysticDamageHandler;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the tier swords. A hit runs MysticDamageHandler with the flat and percent damage given here; the three
 * doubles are the main-hand attack damage, attack speed and reach modifiers, and the last value is the mining speed
 * on sword-efficient blocks.
 */
public class MysticSwordItem extends SwordItem {
    /**
     * The same values as the Mysticalium tools' custom tier: no uses, speed 1, netherite drop limits, enchantability
     * 30 and no repair ingredient.
     */
    static final Tier TIER = new Tier() {
        @Override
        public int getUses() { return 0; }

        @Override
        public float getSpeed() { return 1.0F; }

        @Override
        public float getAttackDamageBonus() { return 0.0F; }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() { return BlockTags.INCORRECT_FOR_NETHERITE_TOOL; }

        @Override
        public int getEnchantmentValue() { return 30; }

        @Override
        public Ingredient getRepairIngredient() { return Ingredient.EMPTY; }
    };

    private final float mysticDamage;
    private final float mysticPercentDamage;
    private final float miningSpeed;

    public MysticSwordItem(Item.Properties properties, float mysticDamage, float mysticPercentDamage, double attackDamage, double attackSpeed, double reach, float miningSpeed) {
        super(TIER, properties.attributes(createAttributes(attackDamage, attackSpeed, reach)));
        this.mysticDamage = mysticDamage;
        this.mysticPercentDamage = mysticPercentDamage;
        this.miningSpeed = miningSpeed;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        MysticDamageHandler.apply(target, attacker, mysticDamage, mysticPercentDamage);
        return true;
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return state.is(BlockTags.SWORD_EFFICIENT) ? miningSpeed : super.getDestroySpeed(stack, state);
    }

    /**
     * Added flat and only in the main hand, in the order the Mysticalium tools build theirs.
     */
    static ItemAttributeModifiers createAttributes(double attackDamage, double attackSpeed, double reach) {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, modifier("mystic_tool_damage", attackDamage), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, modifier("mystic_tool_speed", attackSpeed), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ENTITY_INTERACTION_RANGE, modifier("mystic_tool_reach", reach), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    private static AttributeModifier modifier(String id, double amount) {
        return new AttributeModifier(ResourceLocation.fromNamespaceAndPath(MysticalEvenMoreTier.MOD_ID, id), amount, AttributeModifier.Operation.ADD_VALUE);
    }
}
