/*
 * Builds a string by appending the given class's string form to the prefix text.
 */
package com.belrorix.camerakit.internal;

public abstract class ClassNameFormatter {

    public static String format(String to, Class of) {
        final StringBuilder sb = new StringBuilder(to);
        sb.append(((Object) of));
        return sb.toString();
    }
}
