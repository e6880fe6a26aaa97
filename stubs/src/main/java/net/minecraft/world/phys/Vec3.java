// Stand-in for Minecraft/Forge.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_; // x, y, z

    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }

    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); } // add

    public Vec3 m_82546_(Vec3 o) { return m_82520_(-o.f_82479_, -o.f_82480_, -o.f_82481_); } // subtract

    public Vec3 m_82490_(double f) { return m_82542_(f, f, f); } // scale

    public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); } // multiply

    public double m_82554_(Vec3 o) { return Math.sqrt(Math.pow(f_82479_ - o.f_82479_, 2) + Math.pow(f_82480_ - o.f_82480_, 2) + Math.pow(f_82481_ - o.f_82481_, 2)); } // distanceTo

    @Override public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
