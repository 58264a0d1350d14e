/*
 * Logs a warning under the given tag, with the message placed after the prefix.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

public abstract class LogUtil {
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }
}
