// Stand-in for Minecraft/Forge.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModConfig {
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private CommentedFileConfig file;
    private IEventBus bus;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this.type = type; this.spec = spec; this.modId = modId; }

    public Type getType() { return type; }

    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }

    /** Host: reads the file (written with its defaults when missing), then posts Loading. */
    public void load(Path configDir, IEventBus modBus) throws IOException {
        Files.createDirectories(configDir);
        bus = modBus;
        file = CommentedFileConfig.builder(configDir.resolve(getFileName())).sync().build();
        spec.setConfig(file);
        read(new ModConfigEvent.Loading(this));
    }

    /** Host: the file changed on disk; read it again and post Reloading. */
    public void reload() { read(new ModConfigEvent.Reloading(this)); }

    private void read(ModConfigEvent event) {
        file.load();
        if (spec.correct(file)) file.save();
        bus.post(event);
    }

    public enum Type { COMMON, CLIENT, SERVER }
}
