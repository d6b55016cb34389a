// Stand-in for Minecraft's Monster: a hostile mob that can attack.
package net.minecraft.world.entity.monster;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Monster extends Mob {
    protected Monster(EntityType<?> type, Level level) {
        super(type, level, List.of(Attributes.ATTACK_DAMAGE));
        this.xpReward = 5;
    }
}
