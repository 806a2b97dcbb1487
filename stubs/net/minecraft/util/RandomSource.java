/*
 * Stand-in for Minecraft (not shipped): a level's source of random draws. Whoever creates the
 * level hands one in, so a run can choose the draws.
 */
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** Next float in [0, 1). */
    float m_188501_();

    /** Next double in [0, 1). */
    double m_188500_();

    /** Draws from java.util.Random with that seed. */
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }
}
