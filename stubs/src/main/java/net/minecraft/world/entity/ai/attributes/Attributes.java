// Stand-in for Minecraft's Attributes: the attributes the mod reads or changes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = create("generic.max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = create("generic.movement_speed", 0.7);
    public static final Holder<Attribute> ATTACK_DAMAGE = create("generic.attack_damage", 2.0);
    public static final Holder<Attribute> ATTACK_SPEED = create("generic.attack_speed", 4.0);
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = create("player.entity_interaction_range", 3.0);

    private static Holder<Attribute> create(String name, double defaultValue) {
        // A direct holder in no registry; Minecraft registers each attribute and hands out its
        // registry reference.
        return Holder.direct(new Attribute("attribute.name." + name, defaultValue));
    }
}
