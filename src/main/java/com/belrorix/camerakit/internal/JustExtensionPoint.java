/*
 * Extension.Point holding a fixed value, which getValue returns, with equals, hashCode and
 * toString all based on that value; close has no effect.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;
import kotlin.jvm.internal.Intrinsics;

public final class JustExtensionPoint implements Extension.Point {
    public final Object value;

    public JustExtensionPoint(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type gives false; otherwise two points are equal when their values
        // are, compared through Intrinsics.areEqual.
        JustExtensionPoint justExtensionPoint = other instanceof JustExtensionPoint ? (JustExtensionPoint) other : null;
        if (justExtensionPoint == null) {
            return false;
        }
        return Intrinsics.areEqual(this.value, justExtensionPoint.value);
    }

    @Override
    public final String toString() {
        // Produces text such as JustExtensionPoint(_value=42).
        StringBuilder sb = new StringBuilder("JustExtensionPoint(_value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Nothing is held to release, so getValue still works after close.
     */
    @Override
    public final void close() {
    }
}
