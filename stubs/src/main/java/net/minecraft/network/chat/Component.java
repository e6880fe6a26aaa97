// Stand-in for Minecraft/Forge.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/** Literal text, or a translation key resolved through the loaded lang files. */
public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    public static Component m_237113_(String text) { return new Component(text, false); } // literal

    public static Component m_237115_(String key) { return new Component(key, true); } // translatable

    public String getString() { return translatable ? Language.get(text) : text; }

    @Override public String toString() { return getString(); }
}
