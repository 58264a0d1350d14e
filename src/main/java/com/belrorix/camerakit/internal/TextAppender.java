package com.belrorix.camerakit.internal;

/**
 * Appends a number and a suffix to a {@link StringBuilder} and returns the builder's text.
 */
public abstract class TextAppender {

    /**
     * Appends into the caller's builder, so its earlier contents stay at the front of the result.
     */
    public static String appendToString(StringBuilder output, int number, String suffix) {
        output.append(number);
        output.append(suffix);
        String result = output.toString();
        return result;
    }
}
