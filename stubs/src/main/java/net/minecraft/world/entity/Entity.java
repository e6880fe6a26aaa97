// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Position, look, tick count and removal; no physics is simulated. */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private double x, y, z;
    private float yRot, xRot;
    private boolean noGravity, sprinting, removed;
    protected final RandomSource f_19796_ = RandomSource.m_216335_(System.nanoTime()); // random
    public boolean f_19794_; // noPhysics
    public int f_19797_; // tickCount
    public double f_19854_, f_19855_, f_19856_; // xo, yo, zo

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_(); // defineSynchedData

    protected abstract void m_7378_(CompoundTag tag); // readAdditionalSaveData

    protected abstract void m_7380_(CompoundTag tag); // addAdditionalSaveData

    public void m_8119_() {} // tick

    public EntityType<?> m_6095_() { return type; } // getType

    public Level m_9236_() { return level; } // level

    public int m_19879_() { return id; } // getId

    public double m_20185_() { return x; } // getX

    public double m_20186_() { return y; } // getY

    public double m_20189_() { return z; } // getZ

    public Vec3 m_20182_() { return new Vec3(x, y, z); } // position

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPos

    public void m_146922_(float yaw) { yRot = yaw; } // setYRot

    /** getLookAngle: the unit vector of the entity's pitch and yaw, in degrees. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float m_20192_() { return type.height * 0.85F; } // getEyeHeight

    public boolean m_20068_() { return noGravity; } // isNoGravity

    public void m_20242_(boolean b) { noGravity = b; } // setNoGravity

    public boolean m_20142_() { return sprinting; } // isSprinting

    public void m_6858_(boolean b) { sprinting = b; } // setSprinting

    public boolean m_6087_() { return false; } // isPickable

    public boolean m_6097_() { return true; } // isAttackable

    public boolean m_6094_() { return false; } // isPushable

    public void m_146870_() { removed = true; } // discard

    public boolean m_213877_() { return removed; } // isRemoved
}
