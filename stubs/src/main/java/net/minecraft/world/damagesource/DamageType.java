// Stand-in for Minecraft's DamageType: a data-driven entry read from data/<namespace>/damage_type/.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
