package com.velbefen;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The client as a player starts it: a fresh game folder with the mod loaded by the host, once per test JVM. */
public final class TestGame {
    public static Path dir;
    private static Minecraft mc;

    public static synchronized Minecraft client() {
        if (mc == null) {
            try {
                dir = Files.createTempDirectory("velbefen");
                mc = new Minecraft(dir);
                ModLoader.load(Dist.CLIENT, dir);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return mc;
    }
}
