// Stand-in of Minecraft's RandomSource: seeded random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    static RandomSource create(long seed) {
        return new Random(seed)::nextDouble;
    }
}
