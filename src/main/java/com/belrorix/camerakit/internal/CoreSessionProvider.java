/*
 * Lazy value source for FilterController's preview stage: each provide call wraps the controller's
 * lensCore in a new Executor2 and returns that executor.
 */
package com.belrorix.camerakit.internal;

public final class CoreSessionProvider extends LambdaBase implements ValueProvider3 {

    public final FilterController filterController;

    public CoreSessionProvider(FilterController filterController) {
        super(0);
        this.filterController = filterController;
    }

    @Override
    public final Object provide() {
        CacheStore lensCore = filterController.lensCore;
        Executor2 executor = new Executor2(lensCore);
        executor.toString();
        return executor;
    }
}
