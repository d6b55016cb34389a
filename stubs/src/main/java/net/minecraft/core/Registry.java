// Stand-in for Minecraft's Registry: ids mapped to values, in registration order.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    int getId(T value);

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    /**
     * Minecraft declares register on WritableRegistry, not on Registry; here it is part of
     * Registry itself.
     */
    Holder.Reference<T> register(ResourceKey<T> key, T value);

    Set<ResourceLocation> keySet();

    Set<Map.Entry<ResourceKey<T>, T>> entrySet();

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key.location()));
    }

    default boolean containsKey(ResourceLocation id) {
        return keySet().contains(id);
    }

    /**
     * Only finds holders by key, while Minecraft's lookup also lists elements and tags.
     */
    default HolderLookup.RegistryLookup<T> asLookup() {
        Registry<T> registry = this;
        return new HolderLookup.RegistryLookup<>() {
            @Override public ResourceKey<? extends Registry<? extends T>> key() { return registry.key(); }
            @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return registry.getHolder(key); }
        };
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.register(ResourceKey.create(registry.key(), id), value);
        return value;
    }
}
