/*
 * Combined axe, pickaxe and shovel built on TieredItem, which brings no tool rules of its own. The
 * constructor therefore attaches a Tool component for mining and drops, and the getDestroySpeed
 * override returns the same speed for the three tags. Hits go through MysticDamageHandler like the
 * other tier tools.
 */
package com.example.mysticalevenmoretier.item;

import com.example.mysticalevenmoretier.MysticDamageHandler;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the tier paxels, with the same arguments as MysticSwordItem; the mining speed applies to blocks mineable
 * with an axe, a pickaxe or a shovel.
 */
public class MysticPaxelItem extends TieredItem {
    private final float mysticDamage;
    private final float mysticPercentDamage;
    private final float miningSpeed;

    public MysticPaxelItem(Item.Properties properties, float mysticDamage, float mysticPercentDamage, double attackDamage, double attackSpeed, double reach, float miningSpeed) {
        // The tool component and the attribute modifiers are both set on the properties before
        // super, since the item reads its properties while it is constructed.
        super(MysticSwordItem.TIER, properties
                .component(DataComponents.TOOL, createPaxelToolProperties(miningSpeed))
                .attributes(MysticSwordItem.createAttributes(attackDamage, attackSpeed, reach)));
        this.mysticDamage = mysticDamage;
        this.mysticPercentDamage = mysticPercentDamage;
        this.miningSpeed = miningSpeed;
    }

    /**
     * Mines and drops the blocks of all three tool tags at the given speed, within netherite's drop limits.
     */
    protected static Tool createPaxelToolProperties(float miningSpeed) {
        // Rules are checked in list order, so the netherite deny rule comes first and a block in
        // that tag yields no drops even when it is also pickaxe-mineable; blocks that match no
        // rule mine at the default speed 1.0, and 1 is the per-block damage value.
        return new Tool(List.of(
                Tool.Rule.deniesDrops(MysticSwordItem.TIER.getIncorrectBlocksForDrops()),
                Tool.Rule.minesAndDrops(BlockTags.MINEABLE_WITH_AXE, miningSpeed),
                Tool.Rule.minesAndDrops(BlockTags.MINEABLE_WITH_PICKAXE, miningSpeed),
                Tool.Rule.minesAndDrops(BlockTags.MINEABLE_WITH_SHOVEL, miningSpeed)), 1.0F, 1);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        MysticDamageHandler.apply(target, attacker, mysticDamage, mysticPercentDamage);
        return true;
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        boolean paxelBlock = state.is(BlockTags.MINEABLE_WITH_AXE) || state.is(BlockTags.MINEABLE_WITH_PICKAXE) || state.is(BlockTags.MINEABLE_WITH_SHOVEL);
        return paxelBlock ? miningSpeed : super.getDestroySpeed(stack, state);
    }
}
