package com.belrorix.camerakit.internal;

import android.content.Context;

import java.io.File;

public final class ResponseCacheFileProvider extends LambdaBase implements ValueProvider3 {
    public final Context context;

    public ResponseCacheFileProvider(Context context2) {
        super(0);
        context = context2;
    }

    @Override
    public final Object invoke() {
        // Only builds the path under the app cache directory; nothing is created on disk here.
        return new File(context.getCacheDir(), "camera_kit_response_cache");
    }
}
