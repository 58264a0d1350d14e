/*
 * Turns a diagnostics snapshot byte array into a Completable that, when run, writes it out through
 * DiagnosticsExportTask under a timestamped zip name.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class DiagnosticsZipWriter extends LambdaBase implements Function3 {
    public final TimeoutConverter timeSource;
    public final Context context;

    public DiagnosticsZipWriter(TimeoutConverter converter, Context context) {
        super(1);
        this.timeSource = converter;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        byte[] snapshotBytes = (byte[]) p1;
        // The name is the fixed prefix, then the current time formatted by the shared formatter,
        // then .zip.
        String normalizedFileName = "camera_kit_diagnostics_" + DateFormatHolder.formatter.format(Long.valueOf(TimeSources.currentTimeMillis(timeSource))) + ".zip";
        return Completables.fromAction(new DiagnosticsExportTask(context, normalizedFileName, snapshotBytes));
    }
}
