/*
 * Supplies the response cache location: a File named camera_kit_response_cache inside the app's
 * cache directory. Each call builds a new File object and does not create anything on disk.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResponseCacheFileProvider extends Lambda implements Function0 {
    public final Context context;

    public ResponseCacheFileProvider(Context context2) {
        super(0);
        context = context2;
    }

    @Override
    public final Object invoke() {
        return new File(context.getCacheDir(), "camera_kit_response_cache");
    }
}
