/*
 * Session that supplies a lazily resolved adjuster and owns seven cached providers, each built
 * from this holder and a slot number. The constructor stores the config, mapper and scope and then
 * calls initLazyHolders, so every provider field is set before the constructor returns.
 * getAdjuster resolves the adjuster through lazyProcessor, and close disposes the container that
 * slot 5 yields. The static block defines three dynamic configuration keys whose values are byte
 * arrays.
 */
package com.belrorix.camerakit.internal;

public final class LensProcessorHolder implements Adjustment.Session {
    /**
     * Always refers to this instance; it is the holder that every IndexedProvider slot receives.
     */
    public final LensProcessorHolder self;
    public final LensConfig config;
    public final Observable2 scope;
    public final Function3 mapper;
    public InstanceProvider icePipelineLazyProvider;
    public InstanceProvider rendererLazyProvider;
    public InstanceProvider glGraphLazyProvider;
    public InstanceProvider closeableLazyProvider;
    public InstanceProvider textureLazyProvider;
    public InstanceProvider featuresLazyProvider;
    public InstanceProvider frameTimerLazyProvider;

    public final ApiClientWrapper lazyProcessor;

    @Override
    public final Adjustment.Session.Adjuster getAdjuster() {
        return resolveProcessor();
    }

    /**
     * Checks that lazyProcessor's value is not null, then casts it; a value of another type throws
     * ClassCastException here.
     */
    public final Adjustment.Session.Adjuster resolveProcessor() {
        Object v = lazyProcessor.getValue();
        Intrinsics2.checkNotNullExpressionValue(v, "<get-processor>(...)");
        return (Adjustment.Session.Adjuster) v;
    }

    /**
     * Fetches the slot 5 object from its provider and disposes it; the cast fails if slot 5 yields
     * anything other than a DisposableCell.
     */
    @Override
    public final void close() {
        ((DisposableCell) closeableLazyProvider.get()).dispose();
    }

    // Wraps each indexed provider so that its instance is created only once.
    public final void initLazyHolders() {
        // Slot numbers map to fields as follows: 2 is the pipeline, 1 the renderer, 0 the graph, 5
        // the closeable, 4 the texture, 3 the features and 6 the frame timer.
        InstanceProvider provider = new IndexedProvider(self, 2);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // A provider is wrapped only when it is not already a CachedProvider, so no provider is
        // cached twice.
        icePipelineLazyProvider = !(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider;
        InstanceProvider provider1 = new IndexedProvider(self, 1);
        rendererLazyProvider = !(provider1 instanceof CachedProvider) ? new CachedProvider(provider1) : provider1;
        InstanceProvider provider2 = new IndexedProvider(self, 0);
        glGraphLazyProvider = !(provider2 instanceof CachedProvider) ? new CachedProvider(provider2) : provider2;
        InstanceProvider provider3 = new IndexedProvider(self, 5);
        closeableLazyProvider = !(provider3 instanceof CachedProvider) ? new CachedProvider(provider3) : provider3;
        InstanceProvider provider4 = new IndexedProvider(self, 4);
        textureLazyProvider = !(provider4 instanceof CachedProvider) ? new CachedProvider(provider4) : provider4;
        InstanceProvider provider5 = new IndexedProvider(self, 3);
        featuresLazyProvider = !(provider5 instanceof CachedProvider) ? new CachedProvider(provider5) : provider5;
        InstanceProvider provider6 = new IndexedProvider(self, 6);
        frameTimerLazyProvider = !(provider6 instanceof CachedProvider) ? new CachedProvider(provider6) : provider6;
    }

    public LensProcessorHolder(LensConfig cfg, Function3 mapper, Observable2 scope) {
        this.self = this;
        // lazyProcessor receives this before config, mapper and scope are assigned, so those
        // fields read as null until the next three lines run.
        this.lazyProcessor = new ApiClientWrapper(new CameraStateProvider(this), null);
        this.config = cfg;
        this.mapper = mapper;
        this.scope = scope;
        initLazyHolders();
    }

    /**
     * These three keys are set only in the static block below, and each one holds byte-array
     * values.
     */
    public static final DynamicConfigurationKey ADAPTIVE_TONE_MAPPING_LENS_KEY;

    public static final DynamicConfigurationKey PORTRAIT_LENS_KEY;

    public static final DynamicConfigurationKey WATERMARK_LENS_KEY;

    static {
        // All three keys are built the same way: one name string serves as both the descriptor's
        // description and the key name, with a fresh empty byte array as the default and byte[] as
        // the value class.
        Class<byte[]> s = byte[].class;
        
        byte[] empty1 = new byte[0];
        ConfigurationKey<byte[]> descriptor1 = new ConfigurationKey<>(empty1, s);
        descriptor1.description = "CAMERA_KIT_ADAPTIVE_TONE_MAPPING_LENS";
        ADAPTIVE_TONE_MAPPING_LENS_KEY = new DynamicConfigurationKey("CAMERA_KIT_ADAPTIVE_TONE_MAPPING_LENS", descriptor1);
        
        byte[] empty2 = new byte[0];
        ConfigurationKey<byte[]> descriptor2 = new ConfigurationKey<>(empty2, s);
        descriptor2.description = "CAMERA_KIT_PORTRAIT_LENS";
        PORTRAIT_LENS_KEY = new DynamicConfigurationKey("CAMERA_KIT_PORTRAIT_LENS", descriptor2);
        
        byte[] empty3 = new byte[0];
        ConfigurationKey<byte[]> descriptor3 = new ConfigurationKey<>(empty3, s);
        descriptor3.description = "CAMERA_KIT_WATERMARK_LENS";
        WATERMARK_LENS_KEY = new DynamicConfigurationKey("CAMERA_KIT_WATERMARK_LENS", descriptor3);
    }
}
