/*
 * Checks the mod's gameplay rules on test levels: mob attributes and spawn rules, what happens on
 * login, food refill, and the behaviour of the two Steves and the orb. Each test builds its own
 * ServerLevel or ClientLevel, so no world state carries over; only the client loaded once in
 * load() is shared. Entities are created from the mod's registered types and driven by direct
 * calls or level ticks.
 */
package com.velbefen;

import static com.velbefen.VelbeFenMod.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;
import org.junit.jupiter.api.*;
import com.velbefen.entity.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

class GameplayTest {
    @BeforeAll static void load() { TestGame.client(); }

    /**
     * Reads the current value of attribute a on e.
     */
    static double at(LivingEntity e, net.minecraft.world.entity.ai.attributes.Attribute a) { return e.m_21051_(a).m_22135_(); }

    /**
     * Renders each goal as priority followed by simple class name, e.g. "2MeleeAttackGoal", so
     * order and priority are checked together.
     */
    static List<String> goals(GoalSelector s) { return s.m_148105_().stream().map(w -> w.priority() + w.goal().getClass().getSimpleName()).toList(); }

    @Test void attributes() {
        ServerLevel lv = new ServerLevel(0);
        DeformedSteve d = DEFORMED_STEVE.get().m_20615_(lv);
        MonsterSteve m = MONSTER_STEVE.get().m_20615_(lv);
        // The eight values are the deformed Steve's three attributes followed by the monster
        // Steve's five, in the order listed.
        assertArrayEquals(new double[]{20, 0, 24, 40, .29, 7, 40, .6}, new double[]{at(d, f_22276_), at(d, f_22279_), at(d, f_22277_),
                at(m, f_22276_), at(m, f_22279_), at(m, f_22281_), at(m, f_22277_), at(m, f_22278_)});
    }

    @Test void spawnPlacements() {
        ServerLevel lv = new ServerLevel(0);
        BlockPos pos = new BlockPos(0, 65, 0);
        Predicate<EntityType<?>> ok = t -> SpawnPlacements.m_217074_(t, lv, MobSpawnType.NATURAL, pos, RandomSource.m_216335_(0));
        // At default time, with no block placed below, the deformed Steve cannot spawn.
        assertFalse(ok.test(DEFORMED_STEVE.get()));
        lv.setDayTime(18000);
        // At day time 18000 the monster still needs a solid block under the spawn position.
        assertFalse(ok.test(MONSTER_STEVE.get()));
        lv.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        // Stone placed at y 64, directly below pos, makes the monster's night spawn valid.
        assertTrue(ok.test(MONSTER_STEVE.get()));
        lv.difficulty = Difficulty.PEACEFUL;
        // Peaceful difficulty blocks the monster even with stone and night.
        assertFalse(ok.test(MONSTER_STEVE.get()));
        lv.difficulty = Difficulty.EASY;
        lv.setDayTime(6000);
        // At day time 6000 the monster is refused while the deformed Steve is now accepted on the
        // stone.
        assertFalse(ok.test(MONSTER_STEVE.get()));
        assertTrue(ok.test(DEFORMED_STEVE.get()));
    }

    @Test void login() {
        ServerLevel lv = new ServerLevel(0);
        ServerPlayer p = new ServerPlayer(lv);
        p.m_6034_(3, 70, -2);
        lv.placeNewPlayer(p);
        // Placing a server player raises its f_22283_ attribute to 1024.
        assertEquals(1024, at(p, f_22283_));
        // The login spawns exactly one Orb 1.5 blocks above the player's feet, at (3, 71.5, -2).
        assertTrue(lv.entities.get(0) instanceof Orb o && o.m_20182_().m_82554_(new net.minecraft.world.phys.Vec3(3, 71.5, -2)) == 0);
        ClientLevel cl = new ClientLevel();
        LocalPlayer lp = new LocalPlayer(cl);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(lp));
        // The client-side login event leaves the attribute at 4 and spawns nothing.
        assertEquals(4, at(lp, f_22283_));
        assertTrue(cl.entities.isEmpty());
    }

    @Test void foodKeptFull() {
        ServerLevel lv = new ServerLevel(0);
        ClientLevel cl = new ClientLevel();
        Player p = new ServerPlayer(lv), lp = new LocalPlayer(cl);
        lv.m_7967_(p);
        cl.m_7967_(lp);
        p.m_36324_().m_38705_(7);
        lp.m_36324_().m_38705_(7);
        // A start-phase tick event alone does not refill food; it stays at 7.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        assertEquals(7, p.m_36324_().m_38702_());
        lv.tick();
        cl.tick();
        // Only the level tick refills the server player to 20, and the client player keeps 7.
        assertEquals(20, p.m_36324_().m_38702_());
        assertEquals(7, lp.m_36324_().m_38702_());
    }

    @Test void deformedSteve() {
        ServerLevel lv = new ServerLevel(0);
        Set<Double> lifts = new TreeSet<>();
        // 300 spawns are enough to see every lift height; finalizing the spawn raises the entity
        // by a whole number from 1 to 6 above y 64.
        for (int i = 0; i < 300; i++) {
            DeformedSteve d = DEFORMED_STEVE.get().m_20615_(lv);
            assertTrue(d.m_20068_());
            d.m_6034_(0, 64, 0);
            d.m_6518_(lv, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
            lifts.add(d.m_20186_() - 64);
        }
        assertEquals(Set.of(1., 2., 3., 4., 5., 6.), lifts);
        assertEquals(List.of("1LookAtPlayerGoal", "2RandomLookAroundGoal"), goals(DEFORMED_STEVE.get().m_20615_(lv).f_21345_));
    }

    @Test void monsterSteve() {
        ServerLevel lv = new ServerLevel(0);
        MonsterSteve m = MONSTER_STEVE.get().m_20615_(lv);
        assertEquals(List.of("0FloatGoal", "2MeleeAttackGoal", "7WaterAvoidingRandomStrollGoal", "8LookAtPlayerGoal", "9RandomLookAroundGoal"), goals(m.f_21345_));
        // Target goals: retaliate at priority 1, then seek the nearest attackable target at 2.
        assertEquals(List.of("1HurtByTargetGoal", "2NearestAttackableTargetGoal"), goals(m.f_21346_));
        lv.setDayTime(18000);
        // At day time 18000 an update leaves the flag false; at 1000 the same update turns it
        // true.
        m.m_8107_();
        assertFalse(m.m_213877_());
        lv.setDayTime(1000);
        m.m_8107_();
        assertTrue(m.m_213877_());
    }

    @Test void orb() {
        ServerLevel lv = new ServerLevel(0);
        ServerPlayer p = new ServerPlayer(lv);
        p.m_6034_(0, 64, 0);
        p.m_146922_(90);
        lv.m_7967_(p);
        Orb o = ORB.get().m_20615_(lv);
        o.m_6034_(10, 60, 4);
        lv.m_7967_(o);
        lv.tick();
        // In one tick the orb moves a tenth of the way to its target, 3.5 blocks along -x from the
        // player: x = 10 + (-13.5) * .1 = 8.65.
        assertEquals(10 + (-3.5 - 10) * .1, o.m_20185_(), 1e-6);
        // The target height is the player's y plus 1.62, plus .4, plus a bob of sin(.08) * .35.
        assertEquals(60 + (64 + 1.62 + .4 + Math.sin(.08) * .35 - 60) * .1, o.m_20186_(), 1e-6);
        // The target z is the player's 0, so z goes from 4 to 3.6.
        assertEquals(4 - 4 * .1, o.m_20189_(), 1e-6);
        assertFalse(o.m_6087_() || o.m_6097_() || o.m_6094_());
        assertTrue(o.m_20068_());
        p.m_6034_(110, 60, 4);
        // Resets the orb's counter so the 40-tick window below starts from zero.
        o.f_19797_ = 0;
        for (int i = 0; i < 40; i++) lv.tick();
        // With the player 100 blocks away the orb does not move for 40 ticks and is still present.
        assertEquals(10 + (-3.5 - 10) * .1, o.m_20185_(), 1e-6);
        assertTrue(lv.entities.contains(o));
        lv.tick();
        // The 41st tick removes it.
        assertFalse(lv.entities.contains(o));
    }
}
