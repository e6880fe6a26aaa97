// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    /** Posted before a screen opens; cancelling keeps the current one, and the new one may be replaced. */
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen currentScreen, Screen newScreen) { super(currentScreen); this.newScreen = newScreen; }

        public Screen getNewScreen() { return newScreen; }

        public void setNewScreen(Screen screen) { newScreen = screen; }
    }

    public static class Init extends ScreenEvent {
        protected Init(Screen screen) { super(screen); }

        public static class Post extends Init {
            public Post(Screen screen) { super(screen); }
        }
    }
}
