/*
 * Gathers the suppliers and fixed settings that a CameraKitInstance is built from. The two shorter
 * constructors chain into the six-argument one. Along the way they fill in a session-cache
 * supplier, a supplier of a new DefaultTimeSource per call and the process-wide compliance
 * provider. Every field except timeSource and built is final and set at construction.
 * setTimeSource may replace the time source only until build() runs, and build() may run once,
 * handing this builder to the new instance.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

public final class CameraKitBuilder {
    public final InstanceSupplier cameraFactory;
    public final InstanceSupplier cameraSource;
    public final InstanceSupplier decoderFactory;
    public final InstanceSupplier dispatcherSource;
    public final InstanceSupplier sessionFactory;
    public final Context context;
    public final FrameSinkConfig frameSink;
    public InstanceSupplier timeSource;
    public boolean built;
    public final int threadCount;
    public final RequestMode defaultRequestMode;
    public final Looper looper;
    public final ClockSource clock;
    public final ByteRange2 config;
    public final boolean enabled;
    public final long initialDelayMs;
    public final long maxDelayMs;

    public CameraKitBuilder(Context context0, InstanceSupplier cameraFactory0, InstanceSupplier sessionFactory0) {
        // The default suppliers capture context0 and run only when invoked, so no cache or
        // compliance provider is created by this constructor.
        this(context0, cameraFactory0, sessionFactory0, () -> createSessionCache(context0), DefaultTimeSource::new, () -> getSharedInstance(context0));
    }

    public CameraKitBuilder(Context context0, InstanceSupplier cameraFactory0, InstanceSupplier sessionFactory0, InstanceSupplier decoderSessionFactory, InstanceSupplier timeSourceFactory, InstanceSupplier complianceFactory) {
        this.context = context0;
        this.cameraFactory = cameraFactory0;
        this.sessionFactory = sessionFactory0;
        this.decoderFactory = decoderSessionFactory;
        this.timeSource = timeSourceFactory;
        this.cameraSource = complianceFactory;
        // The lambda reads this.clock when it runs, not when it is created. clock is only assigned
        // further down, so invoking dispatcherSource inside this constructor would reach
        // requireNonNull with null.
        this.dispatcherSource = () -> {
            return createRequestSource();
        };
        this.looper = BuildInfo.getLooper();
        this.defaultRequestMode = RequestMode.DEFAULT;
        this.threadCount = 1;
        this.enabled = true;
        this.config = ByteRange2.ZERO;
        this.frameSink = (new FrameSinkConfigBuilder()).build();
        this.clock = SharedConstants.defaultInstance;
        this.initialDelayMs = 500L;
        this.maxDelayMs = 2000L;
    }

    /**
     * Builds a new DefaultSessionCache on every call, with decoder settings read from the given
     * context and options created with 0.
     */
    public static SessionCache createSessionCache(Context context0) {
        // Unused read; it only touches the class's static state.
        Object sharedState = DefaultSessionCache.sharedState;
        SessionCacheOptions options = new SessionCacheOptions(0);
        DecoderSettings settings = DecoderSettings.fromContext(context0);
        return new DefaultSessionCache(settings, options);
    }

    private RequestSource createRequestSource() {
        return new RequestSource(Objects.requireNonNull(this.clock));
    }

    public static ComplianceProvider getSharedInstance(Context context0) {
        Class lockClass = SharedComplianceProvider.class;
        // Locking on the class object makes the null check and the assignment one step, so
        // concurrent callers get the same instance. The context of the first caller builds it, and
        // contexts passed later are ignored.
        synchronized (lockClass) {
            if (SharedComplianceProvider.instance == null) {
                ComplianceParts parts = new ComplianceParts(context0);
                SharedComplianceProvider.instance = new SharedComplianceProvider(parts.first, parts.second, parts.third, parts.fourth, parts.fifth);
            }
            return SharedComplianceProvider.instance;
        }
    }

    public CameraKitBuilder(Context context, RendererFactory rendererFactory) {
        this(context, () -> rendererFactory, () -> DefaultSessionFactory.INSTANCE);
    }

    public final CameraKitInstance build() {
        // checkState runs before built is set, so a second call is rejected and one builder yields
        // at most one instance.
        Assertions.checkState(!this.built);
        this.built = true;
        return new CameraKitInstance(this);
    }

    public final CameraKitBuilder setTimeSource(DefaultTimeSource timeSource) {
        Assertions.checkState(!this.built);
        this.timeSource = () -> timeSource;
        return this;
    }
}
