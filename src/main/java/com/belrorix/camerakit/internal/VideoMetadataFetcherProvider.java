/*
 * Zero-argument factory whose call returns a new AndroidVideoMetadataFetcher each time; INSTANCE
 * is the shared provider.
 */
package com.belrorix.camerakit.internal;

import com.snapchat.android.media.video.AndroidVideoMetadataFetcher;

public final class VideoMetadataFetcherProvider extends LambdaBase implements NetworkReachabilityProvider {
    public static final VideoMetadataFetcherProvider INSTANCE = new VideoMetadataFetcherProvider();

    public static AndroidVideoMetadataFetcher createFetcher() {
        return new AndroidVideoMetadataFetcher();
    }

    public VideoMetadataFetcherProvider() {
        super(0);
    }

    @Override
    public final Object call() {
        return createFetcher();
    }
}
