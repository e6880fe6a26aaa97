// Stand-in for Minecraft/Forge.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder b) { displayName = b.title; displayItemsGenerator = b.items; }

    /**
     * Row and column are dropped here, while Minecraft keeps them to place the tab.
     */
    public static Builder m_257815_(Row row, int column) { return new Builder(); } // builder

    public Component m_40786_() { return displayName; } // getDisplayName

    /** Host: the tab's entries, as its generator puts them out. */
    public List<ItemStack> buildContents(ItemDisplayParameters params) {
        List<ItemStack> out = new ArrayList<>();
        displayItemsGenerator.m_257865_(params, out::add);
        return out;
    }

    public enum Row { TOP, BOTTOM }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public interface Output {
        void m_246342_(ItemStack stack); // accept

        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); } // accept
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output); // accept
    }

    public static class Builder {
        private Component title;
        private DisplayItemsGenerator items;

        public Builder m_257941_(Component c) { title = c; return this; } // title

        /**
         * The icon is dropped here, while Minecraft keeps it as the tab's icon stack.
         */
        public Builder m_257737_(Supplier<ItemStack> s) { return this; } // icon

        public Builder m_257501_(DisplayItemsGenerator g) { items = g; return this; } // displayItems

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); } // build
    }
}
