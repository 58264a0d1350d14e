/*
 * Wraps a CacheStore in a ProfilingBackendManager. Unless the mode is DISABLED, it wraps that
 * again in a ReportingLensProcessor bound to the context.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class LensCoreProvider extends LambdaBase implements Function3 {

    public final ReportingMode reportingMode;
    public final Context context;

    public LensCoreProvider(ReportingMode mode, Context context) {
        super(1);
        this.reportingMode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheStore lensCore = (CacheStore) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        ProfilingBackendManager manager = new ProfilingBackendManager(lensCore);
        ReportingMode mode = this.reportingMode;
        if (mode == ReportingMode.DISABLED) {
            return manager;
        }
        // The flag is true only for ENABLED; any other mode that is not DISABLED also gets the
        // reporting wrapper, with false.
        return new ReportingLensProcessor(this.context, manager, mode == ReportingMode.ENABLED);
    }
}
