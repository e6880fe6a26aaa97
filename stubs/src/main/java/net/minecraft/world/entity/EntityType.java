// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player"); // PLAYER
    private final EntityFactory<T> factory;
    public final MobCategory category;
    final float width, height;
    public final boolean fireImmune;
    public final int clientTrackingRange, updateInterval;

    private EntityType(Builder<T> b) {
        factory = b.factory; category = b.category; width = b.width; height = b.height;
        fireImmune = b.fireImmune; clientTrackingRange = b.trackingRange; updateInterval = b.updateInterval;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); } // create

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level); // create
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;
        private int trackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); } // of

        public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; } // sized

        public Builder<T> m_20702_(int range) { trackingRange = range; return this; } // clientTrackingRange

        public Builder<T> m_20717_(int interval) { updateInterval = interval; return this; } // updateInterval

        public Builder<T> m_20719_() { fireImmune = true; return this; } // fireImmune

        /**
         * The id is ignored here, while Minecraft's build also uses it to look up a data-fixer
         * type.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this); } // build
    }
}
