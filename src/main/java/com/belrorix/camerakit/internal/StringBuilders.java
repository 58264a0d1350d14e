package com.belrorix.camerakit.internal;

public abstract class StringBuilders {
    /**
     * Appends the value and end, then returns the builder's full text, for example "x=true)".
     */
    public static String appendFlagAndChar(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Appends the value and end, then returns the builder's full text, for example "x=221)".
     */
    public static String appendAndClose(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
