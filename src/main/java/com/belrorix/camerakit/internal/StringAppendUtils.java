/*
 * Appends data and then extras to the given builder and returns its whole contents, including any
 * earlier text.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public abstract class StringAppendUtils {

    public static String appendTo(StringBuilder builder, Unit data, String extras) {
        builder.append(data);
        builder.append(extras);
        return builder.toString();
    }
}
