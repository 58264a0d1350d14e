/*
 * Holds a compiled Pattern and renders it as its source expression.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code Serializable} wrapper around {@link Pattern}.
 */
public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        String s = pattern.toString();
        // Pattern.toString returns the source regular expression; the check throws only if it is
        // null.
        Intrinsics.checkNotNullExpressionValue(s, "nativePattern.toString()");
        return s;
    }
}
