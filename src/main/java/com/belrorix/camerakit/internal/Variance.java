package com.belrorix.camerakit.internal;

/**
 * Three constants, INVARIANT, IN and OUT, with no fields or behaviour.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private Variance() {
    }
}
