/*
 * Mutable holder for a single value; the field starts as null.
 */
package com.belrorix.camerakit.internal;

public final class ValueHolder5 {
    public Object value;

    public ValueHolder5() {
        UninitializedMarker marker = UninitializedMarker.VALUE;
    }
}
