// Stand-in of Minecraft's ParticleTypes: the particles the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:smoke");
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
}
