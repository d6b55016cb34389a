// Stand-in for Minecraft's GameRules: boolean rules, each true until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> RULE_DOMOBLOOT = new Key<>("doMobLoot");
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    /**
     * Any rule not yet read starts true; Minecraft gives each rule its own default.
     */
    public BooleanValue getRule(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue(true)); }

    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }

    public record Key<T>(String id) {
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean get() { return value; }

        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }
}
