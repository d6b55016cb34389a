/*
 * Deals a two-stage hit: first an ordinary attack sized by the attacker's attack-damage attribute,
 * then a direct cut to health of a flat amount plus a fraction of the health left after that
 * attack. The second stage sets health without calling hurt, so armour does not reduce it. If
 * health reaches zero, the target dies with a damage type looked up from the level's registries.
 */
package com.example.mysticalevenmoretier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public final class MysticDamageHandler {
    /**
     * Integer.MAX_VALUE converted to a float, about 2.1 billion, caps the second-stage damage.
     */
    private static final float MAX_DAMAGE = Integer.MAX_VALUE;

    private static final ResourceKey<DamageType> MYSTIC_DAMAGE = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("mysticalevenmoretier", "mystic_damage")
    );

    public static void apply(
            LivingEntity target,
            LivingEntity attacker,
            float mysticDamage,
            float mysticPercentDamage
    ) {
        if (target.isRemoved() || !target.isAlive()) return;

        DamageSource vanillaSource = attacker instanceof Player player
                ? target.damageSources().playerAttack(player)
                : target.damageSources().mobAttack(attacker);

        // Attackers without an attack-damage attribute deal 1 in the first stage.
        float vanillaDamage = attacker.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
                ? (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE)
                : 1.0F;

        target.hurt(vanillaSource, vanillaDamage);

        if (!target.isAlive()) return;

        target.invulnerableTime = 0;

        // With mysticDamage 10, a percent of 0.25 and 40 health left after the first hit, the
        // damage is 10 + 40 × 0.25 = 20, leaving 20 health; a negative sum clamps to 0.
        float damage = clamp(mysticDamage + target.getHealth() * mysticPercentDamage);
        float remainingHealth = target.getHealth() - damage;

        if (remainingHealth > 0.0F) {
            target.setHealth(remainingHealth);
        } else {
            target.setHealth(0.0F);
            // die is called directly because setting health to zero does not by itself run the
            // death handling.
            target.die(damageSource(target, attacker));
        }

        target.invulnerableTime = 0;
        target.hurtTime = 0;
        target.hurtDuration = 0;
    }

    private static float clamp(float damage) {
        return Math.min(MAX_DAMAGE, Math.max(0.0F, damage));
    }

    private static DamageSource damageSource(LivingEntity target, LivingEntity attacker) {
        Holder<DamageType> type = target.level().registryAccess()
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(MYSTIC_DAMAGE);

        return new DamageSource(type, attacker);
    }
}
