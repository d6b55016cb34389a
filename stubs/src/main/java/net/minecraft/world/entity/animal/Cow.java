// Stand-in for Minecraft's Cow: a mob that is not a monster.
package net.minecraft.world.entity.animal;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Cow extends Mob {
    public Cow(EntityType<?> type, Level level) {
        super(type, level, List.of());
        this.xpReward = 1;
    }
}
