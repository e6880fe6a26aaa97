// Stand-in for Minecraft/Forge.
package net.minecraft.client;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client: options, screens, the level it plays in, ticks, the HUD and resource reloads. */
public class Minecraft {
    private static Minecraft instance;
    public final Options f_91066_; // options
    public final Font f_91062_ = new Font(); // font
    public final GameRenderer f_91063_ = new GameRenderer(); // gameRenderer
    public final LevelRenderer f_91060_ = new LevelRenderer(); // levelRenderer
    public final MouseHandler f_91067_ = new MouseHandler(); // mouseHandler
    public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public final List<PreparableReloadListener> reloadListeners = new ArrayList<>();
    public ClientLevel f_91073_; // level
    public LocalPlayer f_91074_; // player
    public Screen f_91080_; // screen
    public int guiWidth = 427, guiHeight = 240, fps = 60;
    private ClientPacketListener connection;
    private final LevelStorageSource levelSource;
    private final WorldOpenFlows worldOpenFlows;

    public Minecraft(Path gameDir) {
        instance = this;
        f_91066_ = new Options(gameDir);
        levelSource = new LevelStorageSource(gameDir.resolve("saves"));
        worldOpenFlows = new WorldOpenFlows(this, levelSource);
    }

    public static Minecraft m_91087_() { return instance; } // getInstance

    /** setScreen: ScreenEvent.Opening may cancel or replace the screen, which is then initialised. */
    public void m_91152_(Screen screen) {
        if (screen != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(f_91080_, screen);
            if (MinecraftForge.EVENT_BUS.post(event)) return;
            screen = event.getNewScreen();
        }
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) {
            f_91067_.m_91602_();
            screen.m_6575_(this, guiWidth, guiHeight);
        }
    }

    /** isPaused: a pause screen is open over a level. */
    public boolean m_91104_() { return f_91073_ != null && f_91080_ != null && f_91080_.m_7043_(); }

    public ClientPacketListener m_91403_() { return connection; } // getConnection

    public int m_260875_() { return fps; } // getFps

    public LevelStorageSource m_91392_() { return levelSource; } // getLevelSource

    public WorldOpenFlows m_231466_() { return worldOpenFlows; } // createWorldOpenFlows

    /** Host: joins a level with a fresh player and connection. */
    public void joinLevel(ClientLevel level) {
        f_91073_ = level;
        f_91074_ = new LocalPlayer(level);
        level.m_7967_(f_91074_);
        connection = new ClientPacketListener();
    }

    public void m_91399_() { f_91073_ = null; f_91074_ = null; connection = null; } // clearLevel

    /** reloadResourcePacks: every reload listener runs again. */
    public CompletableFuture<Void> m_91088_() {
        ResourceManager manager = new ResourceManager() {};
        for (PreparableReloadListener l : reloadListeners) if (l instanceof ResourceManagerReloadListener r) r.m_6213_(manager);
        return CompletableFuture.completedFuture(null);
    }

    /** Host: one client tick, between ClientTickEvent START and END; the level runs unless paused. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null && !m_91104_()) f_91073_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: one frame; in a level the HUD overlays that are not cancelled, then RenderGuiEvent.Post; then the screen. */
    public GuiGraphics render() {
        GuiGraphics g = new GuiGraphics(this);
        if (f_91073_ != null) {
            for (VanillaGuiOverlay o : VanillaGuiOverlay.values())
                if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(g, o.type()))) g.record("overlay", o.id().toString(), 0, 0, guiWidth, guiHeight, -1);
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        }
        if (f_91080_ != null) f_91080_.m_88315_(g, 0, 0, 0);
        return g;
    }
}
