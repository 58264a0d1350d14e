/*
 * Supplies face detectors to the core, gated by a feature flag read from the configuration
 * repository on each call. When the flag allows an external detector, a mobile-services detector
 * is created and wrapped together with the analytics handler. Otherwise the shared no-op detector
 * is returned. All three dependencies are checked for null at construction.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.facedetector.ExternalFaceDetectorFactory;
import com.dalmenix.sdk.facedetector.FaceDetector;

public final class ExternalFaceDetectorFactoryImpl implements ExternalFaceDetectorFactory {
    public final MobileServicesFaceDetectorFactory mobileServicesFaceDetectorFactory;
    public final LensCore configurationRepository;
    public final ResultListener analyticsEventHandler;

    public ExternalFaceDetectorFactoryImpl(MobileServicesFaceDetectorFactory mobileServicesFaceDetectorFactory, LensCore configurationRepository, ResultListener analyticsEventHandler) {
        NullChecks.checkNotNullParameter(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        NullChecks.checkNotNullParameter(configurationRepository, "configurationRepository");
        NullChecks.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        this.mobileServicesFaceDetectorFactory = mobileServicesFaceDetectorFactory;
        this.configurationRepository = configurationRepository;
        this.analyticsEventHandler = analyticsEventHandler;
    }

    @Override
    public final FaceDetector create(ExternalFaceDetectorFactory.DetectionQuality detectionQuality) {
        FaceDetector faceDetector;
        NullChecks.checkNotNullParameter(detectionQuality, "quality");
        // The flag is read on every create call, so a change affects only detectors created
        // afterwards.
        if (this.configurationRepository.read().isEnabled(LensFeatureFlag.ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE)) {
            // Any quality other than HIGH sets the first detector option to true, and HIGH sets it
            // to false. The second option is always 6.
            faceDetector = new AnalyticsFaceDetector(this.mobileServicesFaceDetectorFactory.createDetector(new DetectorOptions(detectionQuality != ExternalFaceDetectorFactory.DetectionQuality.HIGH, 6)), this.analyticsEventHandler);
        } else {
            faceDetector = FaceDetector.NOOP;
            NullChecks.checkNotNullExpressionValue(faceDetector, "{\n            Timber.lks\u2026ceDetector.NOOP\n        }");
        }
        return faceDetector;
    }
}
