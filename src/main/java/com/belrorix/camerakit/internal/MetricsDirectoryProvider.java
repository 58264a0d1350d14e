package com.belrorix.camerakit.internal;

import android.content.Context;

import java.io.File;

public final class MetricsDirectoryProvider extends LambdaBase implements ValueProvider3 {
    public final Context context;

    public MetricsDirectoryProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object compute() {
        // A path under the app's internal files directory; the directory is not created here.
        return new File(this.context.getFilesDir(), "camera_kit_metrics");
    }
}
