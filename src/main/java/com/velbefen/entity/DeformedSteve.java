/*
 * Defines a gravity-free mob that only turns its head. The constructor and m_6518_ both call
 * m_20242_(true), m_20068_ returns true, one attribute is set to 0.0, and the goal list holds only
 * looking goals. On spawn, m_6518_ moves it up from the spawn point before handing on to super.
 */
package com.velbefen.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/** A harmless floating "Deformed Steve" decoration. Never moves, only looks around. */
public class DeformedSteve extends PathfinderMob {

    public DeformedSteve(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.m_20242_(true);
    }

    /**
     * Starts from the Mob.m_21552_ defaults and overrides three attributes, the middle one with
     * 0.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.0)
                .m_22268_(Attributes.f_22277_, 24.0);
    }

    @Override
    protected void m_8099_() {
        // A lower number wins in the goal selector, so watching a player within 12 blocks takes
        // over from random looking.
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_20068_() { return true; }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance diff,
                                        MobSpawnType reason, @Nullable SpawnGroupData spawn,
                                        @Nullable CompoundTag tag) {
        // Lift it 1 to 6 blocks above its spawn point.
        this.m_6034_(this.m_20185_(), this.m_20186_() + 1.0 + this.f_19796_.m_188503_(6), this.m_20189_());
        this.m_20242_(true);
        return super.m_6518_(level, diff, reason, spawn, tag);
    }
}
