/*
 * Kotlin function returning the camera_kit_metrics path inside the app's private files directory;
 * it only builds the File and does not create the directory.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetricsDirectoryProvider extends Lambda implements Function0 {
    public final Context context;

    public MetricsDirectoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new File(this.context.getFilesDir(), "camera_kit_metrics");
    }
}
