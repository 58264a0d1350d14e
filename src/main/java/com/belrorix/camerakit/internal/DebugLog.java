/*
 * Both methods reject a null tag with the Kotlin null check and otherwise ignore their arguments.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugLog {
    public static void logDebug(String tag, Object... args) {
        Intrinsics.checkNotNullParameter((Object) tag, "tag");
    }

    public static void logInfo(String tag, Object... args) {
        Intrinsics.checkNotNullParameter((Object) tag, "tag");
    }
}
