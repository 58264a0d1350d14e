/*
 * Builds a new FaceTrackerWrapper each time create() runs. Each one is configured for precise mode
 * with the 68-landmark set and an external face detector factory that wraps the stored callbacks,
 * lens core and result listener. The factory keeps only these inputs, so every tracker it makes
 * gets the same configuration.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.dalmenix.sdk.FaceTrackerWrapper;

public final class FaceTrackerFactory extends LambdaBase implements ValueProvider3 {
    public final Context context;
    public final FaceDetectorCallbacks trackerCallbacks;
    public final LensCore frameSource;
    public final ResultListener lensConfig;

    public FaceTrackerFactory(Context context, FaceDetectorCallbacks trackerCallbacks2, LensCore lensCore, ResultListener lensConfig2) {
        super(0);
        this.context = context;
        this.trackerCallbacks = trackerCallbacks2;
        this.frameSource = lensCore;
        this.lensConfig = lensConfig2;
    }

    @Override
    public final Object create() {
        Context context2 = this.context;
        FaceTrackerWrapper.Mode mode = FaceTrackerWrapper.Mode.PRECISE;
        FaceDetectorCallbacks callbacks = this.trackerCallbacks;
        LensCore lensCore = this.frameSource;
        ResultListener resultListener = this.lensConfig;

        FaceTrackerWrapper.Configuration configuration = FaceTrackerWrapper.Configuration.newBuilder(context2)
                .setMode(mode)
                .setLandmarksType(FaceTrackerWrapper.LandmarksType.Landmarks68)
                .setExternalFaceDetectorFactory(new ExternalFaceDetectorFactoryImpl(callbacks, lensCore, resultListener))
                .build();
        FaceTrackerWrapper faceTrackerWrapper = new FaceTrackerWrapper(context2, configuration);
        // Sets 15 pixels as the minimum face height. The tracking resource path is then set on the
        // constructed wrapper rather than in the configuration.
        faceTrackerWrapper.setMinFacePixelHeight(15);

        faceTrackerWrapper.setTrackingResourcesPath(TrackingResources.resolvePath(LiteTrackingHandle.trackingDataResource));
        return faceTrackerWrapper;
    }
}
