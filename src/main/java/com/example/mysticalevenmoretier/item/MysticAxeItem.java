/*
 * Axe whose hits add MysticDamageHandler's flat and percent damage and whose speed on axe-mineable
 * blocks is a fixed per-item value; its tier and attribute modifiers come from MysticSwordItem's
 * shared helpers.
 */
package com.example.mysticalevenmoretier.item;

import com.example.mysticalevenmoretier.MysticDamageHandler;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the tier axes, with the same arguments as MysticSwordItem; the mining speed applies to blocks mineable
 * with an axe.
 */
public class MysticAxeItem extends AxeItem {
    private final float mysticDamage;
    private final float mysticPercentDamage;
    private final float miningSpeed;

    public MysticAxeItem(Item.Properties properties, float mysticDamage, float mysticPercentDamage, double attackDamage, double attackSpeed, double reach, float miningSpeed) {
        super(MysticSwordItem.TIER, properties.attributes(MysticSwordItem.createAttributes(attackDamage, attackSpeed, reach)));
        this.mysticDamage = mysticDamage;
        this.mysticPercentDamage = mysticPercentDamage;
        this.miningSpeed = miningSpeed;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Returns true after the handler without calling the parent's hurtEnemy, so whatever the
        // parent does there is skipped.
        MysticDamageHandler.apply(target, attacker, mysticDamage, mysticPercentDamage);
        return true;
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Blocks outside the axe tag fall back to the parent's speed from the shared tier; with
        // miningSpeed 40, a log breaks at 40 whatever the tier speed is.
        return state.is(BlockTags.MINEABLE_WITH_AXE) ? miningSpeed : super.getDestroySpeed(stack, state);
    }
}
