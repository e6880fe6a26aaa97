// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/** Host: the spawn rule of each entity type, asked before a natural spawn. */
public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

    public static void register(EntityType<?> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
        // A second registration for a type replaces the first here, whereas Minecraft's register
        // throws IllegalStateException on a duplicate.
        DATA_BY_TYPE.put(type, new Data(placement, heightmap, predicate));
    }

    public static SpawnPredicate<?> getPredicate(EntityType<?> type) {
        Data d = DATA_BY_TYPE.get(type);
        return d == null ? null : d.predicate;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { // checkSpawnRules
        Data d = DATA_BY_TYPE.get(type);
        return d == null || ((SpawnPredicate<T>) d.predicate).m_217080_(type, level, reason, pos, random);
    }

    private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}

    public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random); // test
    }
}
