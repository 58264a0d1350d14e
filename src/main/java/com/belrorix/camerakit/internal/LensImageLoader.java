/*
 * Loads a bitmap for a URI through Glide using the stored Context. loadBitmap returns a stream
 * built with fromCallable around decodeBitmap. URIs that are not KeyProviders get the empty stream
 * instead, so they produce no bitmap and no error.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;

public final class LensImageLoader {
    public final Context context;

    public LensImageLoader(Context context) {
        this.context = context;
    }

    public static final Bitmap decodeBitmap(BitmapRequestConfig config, LensImageLoader lensImageLoader, Uri2 uri2) throws InterruptedException, ExecutionException {
        o9.m_2 strategy;
        f9.b_2 decodeFormat;
        Intrinsics2.checkNotNullParameter(config, "$config");
        Intrinsics2.checkNotNullParameter(lensImageLoader, "this$0");
        Intrinsics2.checkNotNullParameter(uri2, "$uri");
        // The first strategy constant is chosen only when fallback is off and low quality is not
        // allowed; either flag alone selects the other constant.
        if (!config.allowFallback && config.qualityMode != QualityMode.ALLOW_LOW_QUALITY) {
            strategy = o9.m_2.g;
        } else {
            strategy = o9.m_2.b;
        }
        // The low-quality mode decodes as RGB_565, and every other mode decodes as ARGB_8888.
        switch (config.qualityMode) {
            case ALLOW_LOW_QUALITY:
                decodeFormat = f9.b_2.PREFER_RGB_565;
                break;
            default:
                decodeFormat = f9.b_2.PREFER_ARGB_8888;
                break;
        }
        // The request is keyed by the URI's key and sized to the config's width and height; the
        // final get() blocks, and the declared interrupt and execution exceptions come from it.
        return (Bitmap) ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.t(lensImageLoader.context).k().g(strategy)).k(decodeFormat)).G0(((KeyProvider) uri2).getKey()).J0(config.width, config.height).get();
    }

    public final Observable2 loadBitmap(final Uri2 uri2, final BitmapRequestConfig config) {
        Observable2 result;
        Intrinsics2.checkNotNullParameter(config, "config");
        // Only URIs that supply a key can be loaded.
        if (uri2 instanceof KeyProvider) {
            result = Observable2.fromCallable(() -> decodeBitmap(config, this, uri2));
        } else {
            result = EmptyStream.INSTANCE;
        }
        return result;
    }
}
