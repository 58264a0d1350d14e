/*
 * Two-argument function from a media URI and frame count to a stream of extracted frames. For a
 * local URI and a count of at least one, the stream creates a MediaMetadataRetriever from the
 * supplier, lets FrameMapper turn it into frames and releases it through RetrieverRelease; any
 * other input yields an empty stream.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.media.MediaMetadataRetriever;

public final class MediaThumbnailLoader implements Function2 {
    public final Context context;
    public final ValueProvider3 retrieverSupplier = RetrieverFactory.INSTANCE;
    public final Function3 mapper;
    public final Clock scheduler;

    public MediaThumbnailLoader(Context context, Clock clock) {
        this.context = context;
        this.mapper = CameraRollUriMapper.INSTANCE;
        this.scheduler = clock;
    }

    public static MediaMetadataRetriever createRetriever(ValueProvider3 supplier) {
        Intrinsics2.checkNotNullParameter(supplier, "");
        return (MediaMetadataRetriever) supplier.invoke();
    }

    public static Single mapRetriever(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Single) function.invoke(obj);
    }

    public static void releaseRetriever(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        function.invoke(obj);
    }

    // Opens a retriever for local media, maps it to frames and releases it when the stream ends.
    public final ObservableStream extractFrames(MediaUri videoUri, int frameCount) {
        Intrinsics2.checkNotNullParameter(videoUri, "videoUri");
        // Remote URIs and counts below 1, e.g. 0, return the empty stream without creating a
        // retriever.
        if (!(videoUri instanceof LocalMediaUri)) {
            return EmptyObservable.INSTANCE;
        }
        if (frameCount < 1) {
            return EmptyObservable.INSTANCE;
        }
        ValueProvider3 supplier = this.retrieverSupplier;
        ValueSupplier retrieverFactory = () -> createRetriever(supplier);
        Function3 frameMapper = new FrameMapper(this, videoUri, frameCount);
        Function mapRetrieverFunction = retriever -> mapRetriever(frameMapper, retriever);
        Function3 release = RetrieverRelease.INSTANCE;
        // subscribeOn moves retriever creation, mapping and release onto the background scheduler,
        // and observeOn delivers results on the foreground one.
        return ObservableStream.using(retrieverFactory, mapRetrieverFunction, retriever -> releaseRetriever(release, retriever)).subscribeOn(this.scheduler.background()).share().observeOn(this.scheduler.foreground());
    }

    @Override
    public final Object invoke(Object uri, Object count) {
        // Arguments must be a MediaUri and a Number; anything else fails the casts.
        return extractFrames((MediaUri) uri, ((Number) count).intValue());
    }
}
