// Stand-in of Minecraft's Component: a text, here only a translated one.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    String getString();
}
