/*
 * Field cardinality kinds, each flagged as repeated: VECTOR and PACKED_VECTOR are repeated, SCALAR
 * and MAP are not.
 */
package com.belrorix.camerakit.internal;

public enum FieldCardinality {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean repeated;

    private FieldCardinality(boolean repeated) {
        this.repeated = repeated;
    }
}
