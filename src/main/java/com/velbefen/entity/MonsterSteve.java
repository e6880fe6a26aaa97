/*
 * Defines a hostile melee mob. createAttributes layers five values on the Monster.m_33035_
 * defaults, and m_8099_ fills both the movement and target goal selectors. m_8107_ removes the mob
 * on the server while m_46461_ reports true, before any normal update runs.
 */
package com.velbefen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Hostile Steve that hunts players at night and vanishes in daytime. */
public class MonsterSteve extends Monster {

    public MonsterSteve(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.29)
                .m_22268_(Attributes.f_22281_, 7.0)
                .m_22268_(Attributes.f_22277_, 40.0)
                .m_22268_(Attributes.f_22278_, 0.6);
    }

    @Override
    public void m_8107_() {
        // removed on the server as soon as it is daytime
        if (!m_9236_().f_46443_ && m_9236_().m_46461_()) {
            this.m_146870_();
            // Returning here skips super.m_8107_, so a removed mob gets no further update in that
            // call.
            return;
        }
        super.m_8107_();
    }

    @Override
    protected void m_8099_() {
        // FloatGoal at 0 comes first, then melee attack at 2, which outranks strolling at 7 and
        // the look goals at 8 and 9.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        // Retaliating against an attacker (1) is chosen before targeting the nearest Player (2).
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

}
