/*
 * Wraps android.os.Trace section calls and skips them below API 18, where Trace is not available.
 * Begin and end calls must be paired.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;
import android.os.Trace;

public abstract class TraceUtil {
    public static void beginSection(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endSection() {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
        }
    }
}
