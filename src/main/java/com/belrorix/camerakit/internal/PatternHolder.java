package com.belrorix.camerakit.internal;

import java.util.regex.Pattern;

public abstract class PatternHolder {
    public static final SerializablePattern EMPTY_PATTERN;

    static {
        Pattern compile = Pattern.compile("");
        Intrinsics2.checkNotNullExpressionValue(compile, "compile(pattern)");
        EMPTY_PATTERN = new SerializablePattern(compile);
    }
}
