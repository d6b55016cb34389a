// Stand-in for Minecraft's Mob: a living entity with equipment drop chances and an experience reward.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    protected int xpReward;

    protected Mob(EntityType<?> type, Level level, List<Holder<Attribute>> attributeSet) {
        super(type, level, attributeSet);
    }

    protected float getEquipmentDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }

    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    /**
     * This stub returns xpReward alone. Minecraft's adds 1 to 3 per equipped item when xpReward is
     * positive.
     */
    @Override
    protected int getBaseExperienceReward() { return xpReward; }
}
