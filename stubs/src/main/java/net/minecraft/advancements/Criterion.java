// Stand-in for Minecraft's Criterion: a condition that unlocks a recipe (no advancements are written here).
package net.minecraft.advancements;

public record Criterion<T>(T triggerInstance) {
}
