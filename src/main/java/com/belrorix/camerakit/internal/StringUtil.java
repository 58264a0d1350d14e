/*
 * Joins a string with the decimal form of an int; for example, "id" and 7 give "id7".
 */
package com.belrorix.camerakit.internal;

public abstract class StringUtil {
    public static String concatWithInt(String baseString, int value) {
        return new StringBuilder(baseString)
            .append(value)
            .toString();
    }
}
