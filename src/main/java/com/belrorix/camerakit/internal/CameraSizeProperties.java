/*
 * Immutable value pairing an input resolution with a preview resolution. Both are required at
 * construction, and equality is structural over the two fields. The hash is built from each
 * resolution's own hash field, and toString prints both values.
 */
package com.belrorix.camerakit.internal;

public final class CameraSizeProperties {

    public final Resolution inputSize;
    public final Resolution previewSize;

    /**
     * Both sizes are mandatory: checkParameterNotNull rejects a null before any field is assigned.
     */
    public CameraSizeProperties(Resolution inputSize,
                                      Resolution previewSize) {
        super();
        Intrinsics2.checkParameterNotNull(inputSize, "inputSize");
        Intrinsics2.checkParameterNotNull(previewSize, "previewSize");
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraSizeProperties)) {
            return false;
        } else {
            CameraSizeProperties properties = (CameraSizeProperties)other;
            if (!Intrinsics2.areEqual(this.inputSize, properties.inputSize)) {
                return false;
            } else {
                return Intrinsics2.areEqual(this.previewSize, properties.previewSize);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash combination with multiplier 31. For example, input hash 3 and preview hash 5 give 3
        // * 31 + 5 = 98, so swapping the two sizes usually changes the hash.
        return this.inputSize.hash * 31 + this.previewSize.hash;
    }

    @Override
    public String toString() {
        return "CameraSizeProperties(inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
