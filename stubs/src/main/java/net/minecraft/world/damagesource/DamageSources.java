// Stand-in for Minecraft's DamageSources: damage sources over a registry access's damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE);
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity directEntity, Entity causingEntity) {
        return new DamageSource(damageTypes.getHolderOrThrow(key), directEntity, causingEntity);
    }

    /**
     * Every call here builds a new DamageSource. Minecraft's builds most entity-free sources once,
     * in its constructor, and returns those same objects.
     */
    private DamageSource source(ResourceKey<DamageType> key) { return source(key, null, null); }

    public DamageSource generic() { return source(DamageTypes.GENERIC); }

    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL); }

    public DamageSource magic() { return source(DamageTypes.MAGIC); }

    public DamageSource wither() { return source(DamageTypes.WITHER); }

    public DamageSource dragonBreath() { return source(DamageTypes.DRAGON_BREATH); }

    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }

    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }

    public DamageSource fellOutOfWorld() { return source(DamageTypes.FELL_OUT_OF_WORLD); }

    public DamageSource inFire() { return source(DamageTypes.IN_FIRE); }

    public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }

    public DamageSource lava() { return source(DamageTypes.LAVA); }

    public DamageSource hotFloor() { return source(DamageTypes.HOT_FLOOR); }

    public DamageSource lightningBolt() { return source(DamageTypes.LIGHTNING_BOLT); }

    public DamageSource freeze() { return source(DamageTypes.FREEZE); }

    public DamageSource starve() { return source(DamageTypes.STARVE); }

    public DamageSource cactus() { return source(DamageTypes.CACTUS); }

    public DamageSource cramming() { return source(DamageTypes.CRAMMING); }

    public DamageSource drown() { return source(DamageTypes.DROWN); }

    public DamageSource dryOut() { return source(DamageTypes.DRY_OUT); }

    public DamageSource sweetBerryBush() { return source(DamageTypes.SWEET_BERRY_BUSH); }

    public DamageSource sonicBoom(Entity attacker) { return source(DamageTypes.SONIC_BOOM, attacker, attacker); }
}
