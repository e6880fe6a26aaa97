// Stand-in for Minecraft/Forge.
package net.minecraft.client;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;

public class Options {
    public boolean f_92063_; // hideGui
    private final OptionInstance<Boolean> ambientOcclusion = new OptionInstance<>(true);
    private final OptionInstance<Integer> mipmapLevels = new OptionInstance<>(4);
    private final OptionInstance<Boolean> invertYMouse = new OptionInstance<>(false);
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);
    private final OptionInstance<Boolean> bobView = new OptionInstance<>(true);
    private final OptionInstance<Integer> framerateLimit = new OptionInstance<>(120);
    private final Map<SoundSource, OptionInstance<Double>> soundSourceVolumes = new EnumMap<>(SoundSource.class);

    public Options() {
        for (SoundSource s : SoundSource.values()) soundSourceVolumes.put(s, new OptionInstance<>(1.0));
    }

    public OptionInstance<Boolean> m_232070_() { return ambientOcclusion; } // ambientOcclusion

    public OptionInstance<Integer> m_232119_() { return mipmapLevels; } // mipmapLevels

    public OptionInstance<Boolean> m_231820_() { return invertYMouse; } // invertYMouse

    public OptionInstance<Integer> m_231984_() { return renderDistance; } // renderDistance

    public OptionInstance<Boolean> m_231830_() { return bobView; } // bobView

    public OptionInstance<Integer> m_232035_() { return framerateLimit; } // framerateLimit

    public OptionInstance<Double> m_246669_(SoundSource s) { return soundSourceVolumes.get(s); } // getSoundSourceOptionInstance

    public float m_92147_(SoundSource s) { return m_246669_(s).m_231551_().floatValue(); } // getSoundSourceVolume

    public int m_193772_() { return renderDistance.m_231551_(); } // getEffectiveRenderDistance
}
