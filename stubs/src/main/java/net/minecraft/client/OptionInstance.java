// Stand-in for Minecraft/Forge.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T initialValue) { value = initialValue; }

    public T m_231551_() { return value; } // get

    /**
     * This stub stores any value with no check or change callback, unlike the real set.
     */
    public void m_231514_(T v) { value = v; } // set
}
