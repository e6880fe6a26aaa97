// Stand-in for Minecraft/Forge.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Blocks in a map (air where unset) from y -64 to 320, entities, players, day and game time. */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_; // isClientSide
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    private long dayTime, gameTime;
    public Difficulty difficulty = Difficulty.NORMAL;

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Flags are ignored and nothing is notified, while Minecraft uses them for neighbor updates
     * and client sync.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_()) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos.m_7949_(), state);
        return true;
    }

    /** Host: every non-air block, by position. */
    public Map<BlockPos, BlockState> blocks() { return blocks; }

    @Override public int m_141937_() { return -64; }

    @Override public int m_151558_() { return 320; }

    @Override public Difficulty m_46791_() { return difficulty; }

    public long m_46468_() { return dayTime; } // getDayTime

    public long m_46467_() { return gameTime; } // getGameTime

    public void setDayTime(long time) { dayTime = time; }

    /** isDay: from dawn to dusk of the 24000-tick day. */
    @Override
    public boolean m_46461_() {
        // Minecraft bases this on sky darkness, which rain and thunder also raise, not on a time
        // window.
        long t = dayTime % 24000L;
        return t < 13000L || t >= 23000L;
    }

    public boolean m_7967_(Entity e) { // addFreshEntity
        // This always succeeds here, while Minecraft can refuse an entity, for example when
        // Forge's join event is canceled.
        if (e instanceof Player p) players.add(p); else entities.add(e);
        return true;
    }

    public Player m_45930_(Entity from, double distance) { // getNearestPlayer
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : players) {
            double d = p.m_20182_().m_82554_(from.m_20182_());
            if (!p.m_213877_() && (distance < 0 || d < distance) && d < bestD) { best = p; bestD = d; }
        }
        return best;
    }

    /** Host: one game tick; every entity and player counts and runs its tick, removed ones leave. */
    public void tick() {
        gameTime++;
        dayTime++;
        List<Entity> all = new ArrayList<>(players);
        all.addAll(entities);
        for (Entity e : all) {
            if (e.m_213877_()) continue;
            e.f_19797_++;
            e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
        players.removeIf(Entity::m_213877_);
    }
}
