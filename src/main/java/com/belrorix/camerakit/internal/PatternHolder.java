/*
 * Compiles one regular expression once, when the class is first used, and exposes it as the shared
 * SerializablePattern EMPTY_PATTERN.
 */
package com.belrorix.camerakit.internal;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class PatternHolder {
    public static final SerializablePattern EMPTY_PATTERN;

    static {
        Pattern compile = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        EMPTY_PATTERN = new SerializablePattern(compile);
    }
}
