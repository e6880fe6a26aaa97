// Stand-in for Minecraft/Forge.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** Host: the en_us translations of the loaded namespaces. */
public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    public static void load(String namespace) {
        var in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        try (var r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            new Gson().fromJson(r, JsonObject.class).entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The translation, or the key itself when there is none. */
    public static String get(String key) { return STRINGS.getOrDefault(key, key); }
}
