/*
 * Returns the last value reached by stepping from "from" toward "target" without passing it. If
 * "from" is already at or past "target", target is returned. Examples: (0, 10, 3) gives 9, (1, 10,
 * 3) gives 10, and (10, 0, -3) gives 1.
 */
package com.belrorix.camerakit.internal;

public abstract class StepAligner {
    public static final int alignToStep(int from, int target, int step) {
        int alignment;
        if (step > 0) {
            // An empty progression needs no adjustment.
            if (from >= target) {
                alignment = 0;
            } else {
                // Java's % keeps the sign of the dividend, so residues are shifted into [0, step);
                // for example, -7 % 3 = -1 becomes 2.
                int endResidue = target % step;
                if (endResidue < 0) {
                    endResidue += step;
                }
                int startResidue = from % step;
                if (startResidue < 0) {
                    startResidue += step;
                }
                // For (0, 10, 3): residues 1 and 0 give alignment 1, so the result is 9.
                alignment = (endResidue - startResidue) % step;
                if (alignment < 0) {
                    alignment += step;
                }
            }
            return target - alignment;
        } else if (step < 0) {
            if (from <= target) {
                alignment = 0;
            } else {
                int startResidue = from % (-step);
                if (startResidue < 0) {
                    startResidue += (-step);
                }
                int endResidue = target % (-step);
                if (endResidue < 0) {
                    endResidue += (-step);
                }
                // For (10, 0, -3): residues 1 and 0 give alignment 1, so the result is 0 + 1 = 1.
                alignment = (startResidue - endResidue) % (-step);
                if (alignment < 0) {
                    alignment += (-step);
                }
            }
            return target + alignment;
        } else {
            // A zero step cannot advance and is rejected.
            throw new IllegalArgumentException("Step is zero.");
        }
    }
}
