// Stand-in for Minecraft's EntityType: a kind of entity with its size, registered by id.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> {
    /**
     * Each constant here is typed EntityType<Entity>, unlike Minecraft, where ZOMBIE is an
     * EntityType<Zombie>, COW an EntityType<Cow>, PLAYER an EntityType<Player> and so on.
     */
    public static final EntityType<Entity> ZOMBIE = register("zombie", 0.6F, 1.95F);
    public static final EntityType<Entity> COW = register("cow", 0.9F, 1.4F);
    public static final EntityType<Entity> PLAYER = register("player", 0.6F, 1.8F);
    public static final EntityType<Entity> ITEM = register("item", 0.25F, 0.25F);
    public static final EntityType<Entity> EXPERIENCE_ORB = register("experience_orb", 0.5F, 0.5F);

    private final float width;
    private final float height;

    public EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    private static EntityType<Entity> register(String name, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(width, height));
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("entities/"));
    }
}
