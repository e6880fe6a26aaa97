package com.velbefen.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Pure effect orb: gentle idle bob, homing drift in front of the nearest player, no physics. */
public class Orb extends Entity {

    public Orb(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    /**
     * No data is defined, read or written, so nothing beyond the base entity survives save and
     * load.
     */
    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}

    // floats and can't be picked, attacked or pushed
    @Override public boolean m_20068_() { return true; }
    @Override public boolean m_6087_() { return false; }
    @Override public boolean m_6097_() { return false; }
    @Override public boolean m_6094_() { return false; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Copied before the move below, so these hold the position at the start of the tick.
        this.f_19854_ = this.m_20185_(); this.f_19855_ = this.m_20186_(); this.f_19856_ = this.m_20189_();
        if (m_9236_().f_46443_) return;

        // Searches a 96-block radius; beyond it the orb does not move.
        Player p = m_9236_().m_45930_(this, 96.0);
        if (p == null) {
            // With no player in range the orb stays put, and it is removed once f_19797_ passes
            // 40.
            if (this.f_19797_ > 40) this.m_146870_();
            return;
        }
        // hover just in front of and slightly above the player's view
        Vec3 look = p.m_20154_();
        // Bob amplitude is 0.35 blocks, with a period of about 78.5 ticks (2π / 0.08).
        double bob = Math.sin(this.f_19797_ * 0.08) * 0.35;
        // Only the horizontal look components are scaled by 3.5. Height comes from p.m_20192_()
        // plus 0.4 and the bob.
        Vec3 target = p.m_20182_().m_82520_(look.f_82479_ * 3.5, p.m_20192_() + 0.4 + bob, look.f_82481_ * 3.5);
        Vec3 cur = this.m_20182_();
        // Moves 10% of the remaining gap each tick, so it slows as it closes in: from 5 blocks
        // away it steps 0.5, then 0.45.
        Vec3 toward = target.m_82546_(cur).m_82490_(0.1); // smooth homing
        this.m_6034_(cur.f_82479_ + toward.f_82479_, cur.f_82480_ + toward.f_82480_, cur.f_82481_ + toward.f_82481_);
    }
}
