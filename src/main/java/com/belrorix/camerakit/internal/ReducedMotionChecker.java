/*
 * Reports reduced motion only when the ReleaseManager feature is enabled and the system animator
 * duration scale is effectively zero.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.provider.Settings;

public abstract class ReducedMotionChecker {
    public static boolean isReducedMotion(Context context) {
        CameraKitFeature sLazyInstance = ReleaseManager.sLazyInstance;
        // sLazyInstance must be set before this call, or the null check throws.
        Intrinsics2.checkNotNull(sLazyInstance);
        Object obj = sLazyInstance.get();
        Intrinsics2.checkNotNullExpressionValue(obj, "sLazyInstance!!.get()");
        // A missing setting defaults to 1.0, and any absolute value below 0.001 counts as zero.
        return ((ReleaseManager) obj).enabled && Math.abs(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)) < 0.001f;
    }
}
