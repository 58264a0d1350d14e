/*
 * Returns the name unchanged, or "original" when it is null or empty; a string of spaces is kept
 * as it is.
 */
package com.belrorix.camerakit.internal;

public abstract class NameUtils {

    public static final String orDefaultName(String name) {
        String result;
        if (name != null && name.length() != 0) {
            result = name;
        } else {
            result = "original";
        }

        return result;
    }
}
