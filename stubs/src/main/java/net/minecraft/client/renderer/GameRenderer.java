// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private ResourceLocation postEffect;
    public int effectLoads;

    /** loadEffect: the post chain JSON from the classpath; a missing or broken one leaves no effect. */
    private void m_109128_(ResourceLocation id) {
        effectLoads++;
        postEffect = null;
        var in = GameRenderer.class.getClassLoader().getResourceAsStream("assets/" + id.m_135827_() + "/" + id.m_135815_());
        if (in == null) return;
        try (var r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            if (new Gson().fromJson(r, JsonObject.class).getAsJsonArray("passes").size() > 0) postEffect = id;
        } catch (Exception ignored) {}
    }

    public ResourceLocation currentEffect() { return postEffect; }
}
