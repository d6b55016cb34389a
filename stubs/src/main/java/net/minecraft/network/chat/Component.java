// Stand-in for Minecraft's Component: chat text, literal or by translation key.
package net.minecraft.network.chat;

public interface Component {
    /** The literal text or the translation key of this part, followed by its appended parts. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
