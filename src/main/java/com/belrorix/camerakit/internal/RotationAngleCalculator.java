/*
 * Computes, on each invoke, the rotation in degrees from the base angle to the target angle,
 * reading both current values from their refs and reducing the result modulo 360.
 */
package com.belrorix.camerakit.internal;

public final class RotationAngleCalculator extends LambdaBase implements ValueProvider3 {
    public final ValueRef baseRotation;
    public final ValueRef targetRotation;

    public RotationAngleCalculator(ValueRef baseRef, ValueRef targetRef) {
        super(0);
        this.baseRotation = baseRef;
        this.targetRotation = targetRef;
    }

    @Override
    public final Object invoke() {
        int baseAngle = ((Number) this.baseRotation.value).intValue();
        int targetAngle = ((Number) this.targetRotation.value).intValue();
        // A negative target falls back to the base angle
        if (targetAngle < 0) {
            targetAngle = baseAngle;
        }
        // Adding 360 before the remainder keeps results non-negative for angles in 0..359: base
        // 270 with target 90 gives (90 - 270 + 360) % 360 = 180, and a negative target gives 0.
        return Integer.valueOf(((targetAngle - baseAngle) + 360) % 360);
    }
}
