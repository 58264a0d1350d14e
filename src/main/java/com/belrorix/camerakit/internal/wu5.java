/*
 * Assembles a w34 lens core from a long list of collaborators. b() fixes the two clocks, passes a
 * null session id, takes the release manager from bj8's lazy instance and then defers to a(). a()
 * checks most arguments and chooses a render driver from mainLayerId or surface. It registers
 * components under class keys in one rr4 builder chain, builds the registry, and derives
 * feature-flag streams from the configuration repository. All of these go to w34 together with the
 * holders they share. The remaining static methods adapt lambdas: three cast a function's result,
 * and two forward native exceptions to the handler.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.exception.DalmenixSdkException;
import com.dalmenix.sdk.snapos.FrontBufferRenderContext;
import com.dalmenix.sdk.snapos.SnapOsRenderDriver;

public final class wu5 {

    public static w34 b(Context context, cl5 qualifiedSchedulers, rj7 serializationHelper, kv4 configurationRepository, fa7 coreResourceManager, uh0 mobileServicesFaceDetectorFactory, ho5 nativeExceptionHandler, q36 sessionHolder, l62 assetUploadManager, wq2 uriDataHandlerFactories, sg3 systemUiElementsPositionProvider, s58 nativeProfilingMode, a35 fallbackGestureHandler, zn2 codecLeasingEngineSupplier, zn2 mediaRecorderSupplier, o36 lensCoreStorageConfiguration, boolean enableSpectacles, boolean enableGestures, j90 spectaclesCaptureInfo, dp5 trackingConfiguration, mk_2 analyticsEventHandler, boolean enableTrackers, j90 platformTrackingAvailability, boolean enableStreams, boolean enableFallbackGestures, Surface surface, Integer mainLayerId, wq2 contentDataProvider, c12 hexagonLibraries, ep7 mrcsPluginInstaller, nb2 tnnLibrary, dl0 tfLiteLibrary, boolean isRotationRequired, boolean enableRotation, j90 processingDisplayRotationObservable, j90 defaultDisplayRotationObservable, vt7 coreTaskQueueUpdatedConsumer, boolean enableAssetsMode, y15 assetsModeConfig, eq9 attributedFeature) {
        k43 clock = k43.a;
        yh3 systemTimeClock = yh3.a;
        // tr6.b checks the lazy instance itself, and tr6.g checks the value from get(), before
        // that value is cast to bj8 and passed on as the release manager.
        ka9 lazyInstance = bj8.e;
        tr6.b(lazyInstance);
        Object releaseManager = lazyInstance.get();
        tr6.g(releaseManager, "sLazyInstance!!.get()");
        return a(context, clock, systemTimeClock, qualifiedSchedulers, serializationHelper, configurationRepository, coreResourceManager, mobileServicesFaceDetectorFactory, nativeExceptionHandler, sessionHolder, assetUploadManager, uriDataHandlerFactories, systemUiElementsPositionProvider, nativeProfilingMode, fallbackGestureHandler, codecLeasingEngineSupplier, mediaRecorderSupplier, lensCoreStorageConfiguration, enableSpectacles, enableGestures, spectaclesCaptureInfo, trackingConfiguration, analyticsEventHandler, enableTrackers, platformTrackingAvailability, enableStreams, enableFallbackGestures, surface, mainLayerId, contentDataProvider, hexagonLibraries, mrcsPluginInstaller, tnnLibrary, tfLiteLibrary, isRotationRequired, enableRotation, processingDisplayRotationObservable, defaultDisplayRotationObservable, coreTaskQueueUpdatedConsumer, enableAssetsMode, assetsModeConfig, null, attributedFeature, (bj8) releaseManager);
    }

    /**
     * Unlike the other references, sessionHolder, lensCoreStorageConfiguration, surface,
     * mainLayerId, contentDataProvider and sessionId are not passed to tr6.h. mainLayerId, surface
     * and contentDataProvider are tested for null below to choose rendering and data handlers.
     */
    public static w34 a(final Context context, final hx3 clock, final hx3 systemTimeClock, final cl5 qualifiedSchedulers, final rj7 serializationHelper, final kv4 configurationRepository, final fa7 coreResourceManager, final uh0 mobileServicesFaceDetectorFactory, final ho5 nativeExceptionHandler, final q36 sessionHolder, final l62 assetUploadManager, final wq2 uriDataHandlerFactories, final sg3 systemUiElementsPositionProvider, final s58 nativeProfilingMode, final a35 fallbackGestureHandler, final zn2 codecLeasingEngineSupplier, final zn2 mediaRecorderSupplier, final o36 lensCoreStorageConfiguration, final boolean enableSpectacles, final boolean enableGestures, final j90 spectaclesCaptureInfo, final dp5 trackingConfiguration, final mk_2 analyticsEventHandler, final boolean enableTrackers, final j90 platformTrackingAvailability, final boolean enableStreams, final boolean enableFallbackGestures, final Surface surface, final Integer mainLayerId, final wq2 contentDataProvider, final c12 hexagonLibraries, final ep7 mrcsPluginInstaller, final nb2 tnnLibrary, final dl0 tfLiteLibrary, final boolean isRotationRequired, final boolean enableRotation, final j90 processingDisplayRotationObservable, final j90 defaultDisplayRotationObservable, final vt7 coreTaskQueueUpdatedConsumer, final boolean enableAssetsMode, final y15 assetsModeConfig, final Integer sessionId, final eq9 attributedFeature, final bj8 releaseManager) {
        tr6.h(context, "context");
        tr6.h(clock, "clock");
        tr6.h(systemTimeClock, "systemTimeClock");
        tr6.h(qualifiedSchedulers, "qualifiedSchedulers");
        tr6.h(serializationHelper, "serializationHelper");
        tr6.h(configurationRepository, "configurationRepository");
        tr6.h(coreResourceManager, "coreResourceManager");
        tr6.h(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        tr6.h(nativeExceptionHandler, "nativeExceptionHandler");
        tr6.h(assetUploadManager, "assetUploadManager");
        tr6.h(uriDataHandlerFactories, "uriDataHandlerFactories");
        tr6.h(systemUiElementsPositionProvider, "systemUiElementsPositionProvider");
        tr6.h(nativeProfilingMode, "nativeProfilingMode");
        tr6.h(fallbackGestureHandler, "fallbackGestureHandler");
        tr6.h(codecLeasingEngineSupplier, "codecLeasingEngineSupplier");
        tr6.h(mediaRecorderSupplier, "mediaRecorderSupplier");
        tr6.h(spectaclesCaptureInfo, "spectaclesCaptureInfo");
        tr6.h(trackingConfiguration, "trackingConfiguration");
        tr6.h(analyticsEventHandler, "analyticsEventHandler");
        tr6.h(platformTrackingAvailability, "platformTrackingAvailability");
        tr6.h(hexagonLibraries, "hexagonLibraries");
        tr6.h(mrcsPluginInstaller, "mrcsPluginInstaller");
        tr6.h(tnnLibrary, "tnnLibrary");
        tr6.h(tfLiteLibrary, "tfLiteLibrary");
        tr6.h(processingDisplayRotationObservable, "processingDisplayRotationObservable");
        tr6.h(defaultDisplayRotationObservable, "defaultDisplayRotationObservable");
        tr6.h(coreTaskQueueUpdatedConsumer, "coreTaskQueueUpdatedConsumer");
        tr6.h(assetsModeConfig, "assetsModeConfig");
        tr6.h(attributedFeature, "attributedFeature");
        tr6.h(releaseManager, "releaseManager");
        gn4 analyticsLogger = j25.a;
        // The LOOK labels logged through j25.a mark the stages of construction in the order they
        // run.
        analyticsLogger.d("LOOK:DefaultLensCore#factoryFrom");

        // Only jj4 receives the application context, and it also receives the original context.
        // Every other component that needs one gets the original context.
        final Context applicationContext = context.getApplicationContext();
        // Read only for its class initialization.
        zq0 nativeLibrary = zq0.a;
        // The first limiter goes to si9 and the second, seeded with tg0(2560, 1440), goes to s81.
        // Both instances are also passed to w34, so the registry components and the core share
        // them.
        final kr1 imageResolutionSizeLimiter = new kr1();
        final kr1 capturedImageResolutionSizeLimiter = new kr1(new tg0(2560, 1440));
        final ti4 viewSupplier = ti4.b;

        // The zj0 is built from ti4.b and null and reaches only jj4.
        final zj0 contentSupplier = new zj0(viewSupplier, null);

        analyticsLogger.d("LOOK:DefaultLensCore:configurationRepository#observe");
        // This b83 source is read once and reused, both by jj4 and for every flag stream derived
        // at the end.
        final b83 lensFeatureFlagSource = configurationRepository.a(f02.a);

        // Both oi8 holders are created empty, and their a fields are filled just below.
        // reachabilityData then goes to si9 and widthHeightData to gw2.
        final oi8 reachabilityData = new oi8();
        final oi8 widthHeightData = new oi8();

        // Without given data handlers, a zero-sized default serves both references.
        wq2 dataHandlers;
        if (contentDataProvider != null) {
            // With a provider, reachabilityData gets a fresh n37, and only widthHeightData holds
            // the provider.
            reachabilityData.a = new n37();
            dataHandlers = contentDataProvider;
        } else {
            dataHandlers = new yw2(new tg0(0, 0));
            reachabilityData.a = dataHandlers;
        }
        widthHeightData.a = dataHandlers;

        // The same yw2 instance, built with null, is passed both to si9 and to w34.
        final yw2 rotationDegrees = new yw2(null);

        // screenOrientation starts empty. The same holder feeds gy4 here and w34 at the end,
        // alongside an xw4 built from the processing display rotation stream.
        final oi8 screenOrientation = new oi8();
        xw4 rightTiltObservable = new xw4(context, processingDisplayRotationObservable);
        final gy4 displayRotationUpdates = new gy4(screenOrientation, rightTiltObservable);

        // A main layer id selects layer rendering, a surface selects front-buffer rendering; otherwise no driver.
        final FrontBufferRenderContext renderContext;
        final SnapOsRenderDriver renderDriver;
        final Handler coreHandler;
        // mainLayerId is checked first. When both a layer id and a surface are given, the surface
        // is ignored and renderContext stays null.
        if (mainLayerId != null) {
            coreHandler = new Handler();
            renderDriver = new SnapOsRenderDriver(coreHandler);
            renderDriver.setMainLayerId(mainLayerId);
            // Native exceptions raised by the driver go through e, which converts them with xy1.b
            // and passes them to the handler.
            renderDriver.setNativeExceptionListener(exception -> e(nativeExceptionHandler, exception));
            renderContext = null;
        } else if (surface != null) {
            surface.toString();
            coreHandler = new Handler();
            renderContext = new FrontBufferRenderContext(surface);
            renderDriver = new SnapOsRenderDriver(coreHandler);
            renderDriver.setNativeExceptionListener(exception -> g(nativeExceptionHandler, exception));
        } else {
            // With neither input, the null driver, handler and context are still passed on to jj4
            // and sv7.
            renderDriver = null;
            coreHandler = null;
            renderContext = null;
        }

        // Each b call takes a class key, an object and a second value, and returns the builder
        // that the next step continues. The variables below all extend this one chain, which ends
        // with a().c().
        final rr4 optionsBuilder = new rr4()
                .b(nm5.class, new si9(imageResolutionSizeLimiter, reachabilityData, rotationDegrees),
                        new st0())
                .b(od6.class, jr0.b, new ai2())
                .b(x42.class, new s81(capturedImageResolutionSizeLimiter), new sw2());

        // gw2 receives both rotation streams and widthHeightData, which already holds either the
        // provider or the zero-sized default at this point.
        final gw2 gestureEventHandler = new gw2(processingDisplayRotationObservable, defaultDisplayRotationObservable, context, fallbackGestureHandler,
                qualifiedSchedulers, widthHeightData, enableFallbackGestures);
        final rr4 touchProcessorBuilder = optionsBuilder
                .b(yp7.class, gestureEventHandler, new ya3())
                .b(gh6.class, new oa3(enableTrackers), new ip3());

        // sessionId reaches yo3 as null when construction starts from b(). This is the only
        // component that receives systemTimeClock.
        final yo3 sessionFactory = new yo3(coreResourceManager, sessionId, analyticsEventHandler, qualifiedSchedulers, systemTimeClock, clock);

        final rr4 componentRegistryBuilder = touchProcessorBuilder
                .b(o18.class, sessionFactory, new t44());

        gy4 lensesComponent00DisplayTransformer = displayRotationUpdates;

        SnapOsRenderDriver lensesComponent00RenderDriver = renderDriver;
        FrontBufferRenderContext frontBufferRenderContext = renderContext;
        // jj4 gets the driver, handler and front-buffer context exactly as chosen above, so any of
        // them may be null here.
        final jj4 lensesComponent00CoreStarter = new jj4(applicationContext, configurationRepository, codecLeasingEngineSupplier, mediaRecorderSupplier, releaseManager, attributedFeature, lensFeatureFlagSource, enableRotation, lensesComponent00RenderDriver, mobileServicesFaceDetectorFactory, analyticsEventHandler, lensCoreStorageConfiguration, coreResourceManager, isRotationRequired, trackingConfiguration, enableTrackers, qualifiedSchedulers, sessionHolder, contentSupplier, enableSpectacles, enableGestures, lensesComponent00DisplayTransformer, enableAssetsMode, context, nativeExceptionHandler, uriDataHandlerFactories, coreHandler, frontBufferRenderContext);

        // The LSCoreManagerWrapper key is registered with null as its second value; every other
        // registration passes an object there.
        rr4 componentRegistryBuilder2 = componentRegistryBuilder.b(LSCoreManagerWrapper.class, lensesComponent00CoreStarter, null)
                .b(r83.class, qy4.b, new uj4());

        componentRegistryBuilder2 = componentRegistryBuilder2.b(q43.class, new iu5(assetsModeConfig, coreResourceManager, assetUploadManager), new zy4());

        final rd5 sessionFactory1 = new rd5(systemUiElementsPositionProvider, configurationRepository);
        componentRegistryBuilder2 = componentRegistryBuilder2.b(dw6.class, sessionFactory1, new te5());

        componentRegistryBuilder2 = componentRegistryBuilder2.b(ta6.class, st5.b, new wh7());

        componentRegistryBuilder2 = componentRegistryBuilder2.b(mz2.class, i86.b, new cw7());
        componentRegistryBuilder2 = componentRegistryBuilder2.b(ey.class, qn6.b, new ua8());
        n27 lensCoreEventLoggingListener = new n27(qualifiedSchedulers, serializationHelper);

        componentRegistryBuilder2 = componentRegistryBuilder2.b(lv6.class, lensCoreEventLoggingListener, new xp8());

        mh7 metricsUriProvider = new mh7(clock);
        componentRegistryBuilder2 = componentRegistryBuilder2.b(t1_2.class, metricsUriProvider, new t49());

        // sv7 shares the same driver and handler instances as jj4, null in both when neither a
        // layer id nor a surface was given.
        sv7 lensesComponent00Builder = new sv7(lensesComponent00RenderDriver, coreHandler);

        componentRegistryBuilder2 = componentRegistryBuilder2.b(mv0.class, lensesComponent00Builder, new gj9());

        ja8 lensesComponent00PipelineFactoryBuilder = new ja8(lensesComponent00DisplayTransformer, coreResourceManager, platformTrackingAvailability, qualifiedSchedulers);
        v3_2 objectOrNullComponentSupplier = new v3_2();

        componentRegistryBuilder2 = componentRegistryBuilder2.b(q95.class, lensesComponent00PipelineFactoryBuilder, objectOrNullComponentSupplier);

        mp8 mobileServicesPipelineController = new mp8(nativeProfilingMode, context);
        hj_2 lensesComponent00MobileServicesPipelineControllerSupplier = new hj_2();
        componentRegistryBuilder2 = componentRegistryBuilder2.b(rd6.class, mobileServicesPipelineController, lensesComponent00MobileServicesPipelineControllerSupplier);

        i49 videoFrameTransformerSystemMemory = new i49(coreResourceManager);
        iz videoFrameTransformerSystemMemorySupplier = new iz();
        componentRegistryBuilder2 = componentRegistryBuilder2.b(lc6.class, videoFrameTransformerSystemMemory, videoFrameTransformerSystemMemorySupplier);

        c2_2 lensesComponent00ThreadPool = new c2_2(context);
        rd0 preferenceStore4ContextualSupplier = new rd0();
        componentRegistryBuilder2 = componentRegistryBuilder2.b(f46.class, lensesComponent00ThreadPool, preferenceStore4ContextualSupplier);

        xi_2 hexagonInferenceComponentFactory = new xi_2(hexagonLibraries, tnnLibrary, tfLiteLibrary, qualifiedSchedulers, configurationRepository, analyticsEventHandler);
        c91 jniLibLoader = new c91();
        componentRegistryBuilder2 = componentRegistryBuilder2.b(vj.class, hexagonInferenceComponentFactory, jniLibLoader);

        componentRegistryBuilder2 = componentRegistryBuilder2.b(xw2.class, vy.b, new ko1());

        hd0 mobileServicesMrcsComponentFactory = new hd0(mrcsPluginInstaller);
        n32 videoHandlerMonitor = new n32();
        componentRegistryBuilder2 = componentRegistryBuilder2.b(ij8.class, mobileServicesMrcsComponentFactory, videoHandlerMonitor);

        // a() closes the builder chain and c() yields the v75 registry, which w34 receives as its
        // first argument.
        v75 lensesComponent00Components = componentRegistryBuilder2.a().c();

        analyticsLogger.d("LOOK:DefaultLensCore:nativeLogs");
        j90 nativeLogsEnabled = lensFeatureFlagSource.a(kv.NATIVE_LOGS_ENABLED);
        // getClass() throws NullPointerException if the flag stream is null, so the failure
        // happens here rather than inside mt5.
        nativeLogsEnabled.getClass();
        mt5 nativeLogs = new mt5(nativeLogsEnabled);

        analyticsLogger.d("LOOK:DefaultLensCore:imageResolutionPacked");
        // Both image resolution flags are read with g, while the two gating flags below are read
        // with f. Only the device class stream is further passed through e(nu2.a).
        j90 defaultCameraXTransformerDifSystemUriProvider = lensFeatureFlagSource.g(kv.PROCESSING_IMAGE_RESOLUTION);
        analyticsLogger.d("LOOK:DefaultLensCore:capturedImageResolutionPacked");
        j90 fallbackTransformerDifSystemUriProvider = lensFeatureFlagSource.g(kv.PROCESSING_CAPTURED_IMAGE_RESOLUTION);

        analyticsLogger.d("LOOK:DefaultLensCore:featureGatingDeviceClass");
        j90 lensesComponent04Observable = lensFeatureFlagSource.f(kv.FEATURE_GATING_DEVICE_CLASS).e(nu2.a);
        analyticsLogger.d("LOOK:DefaultLensCore:featureGatingGpuIndex");
        j90 lensesComponent05Observable = lensFeatureFlagSource.f(kv.FEATURE_GATING_GPU_INDEX);

        analyticsLogger.d("LOOK:DefaultLensCore:productionProfilingMode");
        j90 profilingModeValues = lensFeatureFlagSource.b(kv.LENSCORE_PROFILING_MODE);
        ti3 profilingModeMapper = x27.b;
        // Despite its name, disposables holds a stream of x27.b results cast to ur7 by d, not a
        // subscription. disposables2 is built the same way from ao6.b through f.
        rr5 disposables = profilingModeValues.Z0(value -> d(profilingModeMapper, value));

        j90 profilingMethodValues = lensFeatureFlagSource.b(kv.LENSCORE_PROFILING_METHOD);
        ti3 profilingMethodMapper = ao6.b;
        rr5 disposables2 = profilingMethodValues.Z0(value -> f(profilingMethodMapper, value));

        rd9 responseSynthesizer = s86.F;
        // j90.q pairs the mode and method streams, and s86.F turns each pair into a q46 through c.
        j90 disposables3 = j90.q(disposables, disposables2, (mode, method) -> c(responseSynthesizer, mode, method));

        // Of the two clocks only clock reaches w34; systemTimeClock is used by yo3 alone.
        w34 defaultLensCore = new w34(lensesComponent00Components, clock, nativeExceptionHandler, qualifiedSchedulers, enableStreams, coreTaskQueueUpdatedConsumer, nativeLogs, defaultCameraXTransformerDifSystemUriProvider, fallbackTransformerDifSystemUriProvider, lensesComponent04Observable, lensesComponent05Observable, spectaclesCaptureInfo, rotationDegrees, disposables3, imageResolutionSizeLimiter, capturedImageResolutionSizeLimiter, screenOrientation);

        return defaultLensCore;
    }

    /**
     * Adapts rd9 to the two-argument combiner used by j90.q. A result that is not a q46 throws
     * ClassCastException.
     */
    public static final q46 c(rd9 function, Object first, Object second) {
        tr6.h(function, "$tmp0");
        return (q46) function.a(first, second);
    }

    /**
     * Casts the mapper's result to ur7 for the profiling mode stream; f does the same for wy6.
     */
    public static final ur7 d(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        return (ur7) function.a(value);
    }

    /**
     * e and g have the same body: e serves the layer-id driver and g the surface driver.
     */
    public static final void e(ho5 nativeExceptionHandler, DalmenixSdkException nativeException) {
        tr6.h(nativeExceptionHandler, "$nativeExceptionHandler");
        tr6.g(nativeException, "exception");
        nativeExceptionHandler.a(xy1.b(nativeException));
    }

    public static final wy6 f(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        return (wy6) function.a(value);
    }

    public static final void g(ho5 nativeExceptionHandler, DalmenixSdkException nativeException) {
        tr6.h(nativeExceptionHandler, "$nativeExceptionHandler");
        tr6.g(nativeException, "exception");
        nativeExceptionHandler.a(xy1.b(nativeException));
    }

}
