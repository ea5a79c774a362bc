// Stand-in of Minecraft's DustParticleOptions: coloured dust; REDSTONE is the red one.
package net.minecraft.core.particles;

public class DustParticleOptions extends SimpleParticleType {
    public static final DustParticleOptions f_123656_ = new DustParticleOptions();

    private DustParticleOptions() {
        super("minecraft:dust 1.0 0.0 0.0 1.0");
    }
}
