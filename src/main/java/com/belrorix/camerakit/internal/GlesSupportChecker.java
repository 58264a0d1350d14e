/*
 * Reports whether OpenGL ES 3.0 is usable by trying to create a 3.0 context.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public abstract class GlesSupportChecker {
    public static boolean isGles30Supported(Context context) {
        Intrinsics2.checkNotNullParameter(context, "context");
        GlesVersion glesVersion = GlesVersion.GLES30;
        boolean isEmulator = EmulatorDetector.isEmulator;
        Intrinsics2.checkNotNullParameter(glesVersion, "glesVersion");
        Logger2.logger.debug("");
        boolean supported = false;
        try {
            if (false) {
                throw (GlesException) null;
            }
            // A GlesException from creation yields false; any other Throwable propagates to the
            // caller.
            new GlesContext(glesVersion, new ContextConfig()).create();
            supported = true;
        } catch (GlesException e) {
        } catch (Throwable e) {
            throw e;
        }
        return supported;
    }
}
