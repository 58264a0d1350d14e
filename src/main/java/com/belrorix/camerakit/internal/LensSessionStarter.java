/*
 * Function that ignores its argument and returns a new completable wrapping a SessionStartAction
 * built from all the stored values, so each invoke creates a fresh action.
 */
package com.belrorix.camerakit.internal;

public final class LensSessionStarter extends LambdaBase implements Function3
{
    public final CacheStore lensCore;
    public final long timeoutMs;
    public final CacheEvent sessionConfig;
    public final ValueProvider3 resolverFactory;
    public final Object input;
    public final Object extra;
    public final Function3 handler;
    public final PlatformTrackingTracker scheduler;
    
    @Override
    public final Object invoke(final Object o) {
        // The cast requires a UnitValue or null and throws ClassCastException otherwise; the value
        // itself is never read.
        final UnitValue unit = (UnitValue)o;
        // The arguments follow the constructor's parameter order, with scheduler before extra and
        // handler, not the order in which the fields are declared.
        final Object it = Completables.create(new SessionStartAction(this.lensCore, this.timeoutMs, this.sessionConfig, this.resolverFactory, this.input, this.scheduler, this.extra, this.handler));
        return it;
    }
    
    /**
     * sessionConfig arrives as a SuccessCallbackDisposable and is stored under the wider
     * CacheEvent field type.
     */
    public LensSessionStarter(final CacheStore lensCore, final long timeoutMs, final SuccessCallbackDisposable sessionConfig, final ValueProvider3 resolverFactory, final Object input, final PlatformTrackingTracker scheduler, final Object extra, final Function3 handler) {
        super(1);
        this.lensCore = lensCore;
        this.timeoutMs = timeoutMs;
        this.sessionConfig = sessionConfig;
        this.resolverFactory = resolverFactory;
        this.input = input;
        this.extra = extra;
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
