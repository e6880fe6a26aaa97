// Stand-in for Minecraft/Forge.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Host: the loaded file the values read from. */
    public void setConfig(CommentedConfig config) { this.config = config; }

    /** Host: puts each missing or mistyped value back to its default, with its comment; true if anything changed. */
    public boolean correct(CommentedConfig cfg) {
        boolean changed = false;
        // Keys in the file that no value defines are left in place here, whereas Forge's
        // correction removes them.
        for (ConfigValue<?> v : values) {
            Object cur = cfg.get(v.path);
            // Only a missing value or one of another class is reset; Forge also resets values its
            // validator rejects.
            if (cur == null || cur.getClass() != v.defaultValue.getClass()) { cfg.set(v.path, v.defaultValue); changed = true; }
            if (v.comment != null && !v.comment.equals(cfg.getComment(v.path))) { cfg.setComment(v.path, v.comment); changed = true; }
        }
        return changed;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) { comment = " " + String.join("\n ", lines); return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue v = new BooleanValue(path, defaultValue, comment);
            comment = null;
            values.add(v);
            return v;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        final String path;
        final T defaultValue;
        final String comment;
        ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue, String comment) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; }

        public T get() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            T v = spec.config.get(path);
            return v != null ? v : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, String comment) { super(path, defaultValue, comment); }
    }
}
