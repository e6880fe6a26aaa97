/*
 * Lists saved world names, sorted, in five fixed slot buttons above a delete-mode toggle and a
 * Cancel button that returns to parent. m_7856_ reloads the names on every run, and clickSlot maps
 * a slot index back into that same sorted list. deleteMode changes what a slot click does, which
 * slots are enabled and the heading drawn by m_88315_.
 */
package com.velbefen.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.storage.LevelStorageSource;

public class IndevSelectWorldScreen extends Screen {
    private final Screen parent;
    private boolean deleteMode = false;
    private final List<String> worlds = new ArrayList<>();

    public IndevSelectWorldScreen(Screen parent) {
        super(Component.m_237113_("Select world"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // worlds is a field, so clearing it keeps a repeat run from appending each name twice.
        worlds.clear();
        // A failure while listing is printed, not rethrown; names read before it stay, and the
        // remaining slots show "- empty -".
        try {
            for (LevelStorageSource.LevelDirectory d
                    : this.f_96541_.m_91392_().m_230833_().f_230840_()) {
                worlds.add(d.m_230853_());
            }
        } catch (Throwable e) { e.printStackTrace(); }
        // Natural String order, so uppercase sorts before lowercase; only the first five names get
        // a slot.
        Collections.sort(worlds);

        int cx = this.f_96543_ / 2;
        int y = this.f_96544_ / 6 + 12;
        for (int i = 0; i < 5; i++) {
            final int slot = i;
            String label = i < worlds.size() ? worlds.get(i) : "- empty -";
            Button b = Button.m_253074_(Component.m_237113_(label), btn -> clickSlot(slot))
                    .m_252987_(cx - 100, y + i * 24, 200, 20).m_253136_();
            // Empty slots are disabled in delete mode, and clickSlot ignores them then as well.
            if (deleteMode && i >= worlds.size()) b.f_93623_ = false;
            this.m_142416_(b);
        }
        this.m_142416_(Button.m_253074_(
                Component.m_237113_(deleteMode ? "Cancel delete" : "Delete world..."),
                b -> { deleteMode = !deleteMode; m_232761_(); })
                .m_252987_(cx - 100, y + 5 * 24 + 12, 200, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"),
                b -> this.f_96541_.m_91152_(parent))
                .m_252987_(cx - 100, y + 6 * 24 + 12, 200, 20).m_253136_());
    }

    // Opens, deletes or creates a world depending on the slot and the delete mode
    private void clickSlot(int slot) {
        if (slot < worlds.size()) {
            String name = worlds.get(slot);
            if (deleteMode) {
                // try-with-resources closes the access even if m_78311_ throws; the error is
                // printed and deleteMode still resets.
                try (LevelStorageSource.LevelStorageAccess access = this.f_96541_.m_91392_().m_78260_(name)) {
                    access.m_78311_();
                } catch (Throwable e) { e.printStackTrace(); }
                deleteMode = false;
                m_232761_();
            } else {
                this.f_96541_.m_231466_().m_233133_(this, name);
            }
        } else if (!deleteMode) {
            // Reached only for an empty slot outside delete mode, with this screen passed in as
            // the parent.
            CreateWorldScreen.m_232896_(this.f_96541_, this);
        }
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280039_(g);
        g.m_280137_(this.f_96547_, deleteMode ? "Click a world to delete it!" : this.f_96539_.getString(),
                this.f_96543_ / 2, this.f_96544_ / 6 - 12, 0xFFFFFF);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
