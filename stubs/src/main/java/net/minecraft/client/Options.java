// Stand-in for Minecraft/Forge.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.LinkedHashMap;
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
    private final Map<String, OptionInstance<?>> byKey = new LinkedHashMap<>();
    private final Path optionsFile;

    /** The options of options.txt in the game folder, where a line is key:value. */
    public Options(Path gameDir) {
        optionsFile = gameDir.resolve("options.txt");
        // This stub reads and writes only these options and the sound volumes; the real Options
        // handles many more keys of options.txt.
        byKey.putAll(Map.of("ao", ambientOcclusion, "mipmapLevels", mipmapLevels, "invertYMouse", invertYMouse,
                "renderDistance", renderDistance, "bobView", bobView, "maxFps", framerateLimit));
        for (SoundSource s : SoundSource.values()) {
            soundSourceVolumes.put(s, new OptionInstance<>(1.0));
            byKey.put("soundCategory_" + s.name().toLowerCase(), soundSourceVolumes.get(s));
        }
        load();
    }

    /** Each known key takes its line's value, read as the type the option holds. */
    @SuppressWarnings("unchecked")
    private void load() {
        if (!Files.exists(optionsFile)) return;
        try {
            for (String line : Files.readAllLines(optionsFile)) {
                String[] kv = line.split(":", 2);
                OptionInstance<Object> o = (OptionInstance<Object>) byKey.get(kv[0]);
                if (o == null || kv.length < 2) continue;
                Object v = o.m_231551_();
                o.m_231514_(v instanceof Boolean ? Boolean.valueOf(kv[1]) : v instanceof Integer ? (Object) Integer.valueOf(kv[1]) : Double.valueOf(kv[1]));
            }
        } catch (IOException | NumberFormatException e) {
            System.err.println("Failed to load options: " + e);
        }
    }

    public void m_92169_() { // save
        try {
            Files.createDirectories(optionsFile.getParent());
            // This stub writes only these keys; the real save also writes a version line so the
            // file can be upgraded later.
            Files.write(optionsFile, byKey.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue().m_231551_()).toList());
        } catch (IOException e) {
            System.err.println("Failed to save options: " + e);
        }
    }

    public OptionInstance<Boolean> m_232070_() { return ambientOcclusion; } // ambientOcclusion

    public OptionInstance<Integer> m_232119_() { return mipmapLevels; } // mipmapLevels

    public OptionInstance<Boolean> m_231820_() { return invertYMouse; } // invertYMouse

    public OptionInstance<Integer> m_231984_() { return renderDistance; } // renderDistance

    public OptionInstance<Boolean> m_231830_() { return bobView; } // bobView

    public OptionInstance<Integer> m_232035_() { return framerateLimit; } // framerateLimit

    public OptionInstance<Double> m_246669_(SoundSource s) { return soundSourceVolumes.get(s); } // getSoundSourceOptionInstance

    public float m_92147_(SoundSource s) { return m_246669_(s).m_231551_().floatValue(); } // getSoundSourceVolume

    /**
     * This stub returns the option as set; the real method caps it at the server's render distance
     * when one has been sent.
     */
    public int m_193772_() { return renderDistance.m_231551_(); } // getEffectiveRenderDistance
}
