// Stand-in for Minecraft/Forge.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Host: starts the client with the mod loaded and the title screen open, then plays the lines it reads:
 * click LABEL, esc, tick [N], render, join, leave, pause, die, time T, quit.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        // The game directory is the first plain argument, or run when there is none, where
        // Minecraft's Main reads it from a --gameDir option.
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        Minecraft mc = new Minecraft(gameDir);
        ModLoader.load(Dist.CLIENT, gameDir);
        mc.m_91152_(new TitleScreen());
        show(mc);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); show(mc)) {
            String[] w = line.trim().split(" ", 2);
            String arg = w.length > 1 ? w[1] : "";
            try {
                switch (w[0]) {
                    case "click" -> { if (mc.f_91080_ == null) System.out.println("no screen"); else mc.f_91080_.renderables.stream().filter(b -> b.m_6035_().getString().startsWith(arg)).findFirst()
                            .ifPresent(b -> mc.f_91080_.m_6375_(b.f_93620_ + 1, b.f_93621_ + 1, 0)); }
                    case "esc" -> { if (mc.f_91080_ != null) mc.f_91080_.m_7933_(256, 0, 0); }
                    case "tick" -> { for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) mc.tick(); }
                    case "render" -> {
                        GuiGraphics g = mc.render();
                        g.drawn.forEach(d -> System.out.println("  " + d));
                    }
                    case "join" -> mc.joinLevel(new ClientLevel());
                    case "leave" -> mc.m_91399_();
                    case "pause" -> mc.m_91152_(new PauseScreen(true));
                    case "die" -> mc.m_91152_(new DeathScreen(Component.m_237113_("fell"), false));
                    case "time" -> { if (mc.f_91073_ == null) System.out.println("no level"); else mc.f_91073_.setDayTime(Long.parseLong(arg)); }
                    default -> System.out.println("unknown: " + line);
                }
            } catch (NumberFormatException e) {
                System.out.println("unknown: " + line);
            }
        }
    }

    private static void show(Minecraft mc) {
        Screen s = mc.f_91080_;
        System.out.println("screen: " + (s == null ? "none" : s.getClass().getSimpleName() + " \"" + s.m_96636_().getString() + "\"")
                + (mc.f_91073_ != null ? ", in a level at day time " + mc.f_91073_.m_46468_() : "")
                + (mc.f_91063_.currentEffect() != null ? ", effect " + mc.f_91063_.currentEffect() : ""));
        if (s instanceof CreateWorldScreen c) System.out.println("  world type: " + c.m_267748_().m_267554_().f_267398_().m_203543_().map(k -> k.m_135782_().toString()).orElse("?"));
        if (s != null) for (Button b : s.renderables) System.out.println("  [" + b.m_6035_().getString() + "]" + (b.f_93623_ ? "" : " (inactive)"));
    }
}
