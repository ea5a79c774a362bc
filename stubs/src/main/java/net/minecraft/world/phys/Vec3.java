// Stand-in of Minecraft's Vec3: a point, of which only the height is read here.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82480_;

    public Vec3(double x, double y, double z) {
        this.f_82480_ = y;
    }
}
