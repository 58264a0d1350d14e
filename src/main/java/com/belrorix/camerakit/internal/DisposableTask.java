/*
 * Deferred action that, once given a target, submits a CoreManagerPostAction built from its stored
 * cache event, callbacks, key, value and applicator to the cache store. It then ties the
 * submission to the target and schedules expiry after the stored timeout.
 */
package com.belrorix.camerakit.internal;

public final class DisposableTask implements IntentFilterConfigurer {
    public final DefaultFilterApplicator2 applicator;
    public final CacheStore cacheStore;
    public final CacheEvent event;
    public final Object key;
    public final ValueProvider3 onStarted;
    public final Function3 onFinished;
    public final long timeout;
    public final Object value;

    public DisposableTask(CacheStore cacheStore, long timeout, CacheEvent cacheEvent, ValueProvider3 onStarted, Object key, DefaultFilterApplicator2 defaultFilterApplicator2, Object value, Function3 onFinished) {
        this.cacheStore = cacheStore;
        this.timeout = timeout;
        this.event = cacheEvent;
        this.onStarted = onStarted;
        this.key = key;
        this.value = value;
        this.onFinished = onFinished;
        this.applicator = defaultFilterApplicator2;
    }

    @Override
    public void configure(MarkerInterface4 target) {
        CacheStore cacheStore = this.cacheStore;
        // All stored inputs are passed on unchanged; this class only bundles them until configure
        // is called.
        CoreManagerPostAction coreManagerPostAction = new CoreManagerPostAction(this.event, this.onStarted, this.key, this.applicator, this.value, this.onFinished);
        ValueHolder3 valueHolderSubmit = cacheStore.submit(coreManagerPostAction);
        // Target must be an ArrayCompositeDisposable, or the cast throws; attaching links the
        // submitted work to that target's disposal.
        DisposableHelper.attach((ArrayCompositeDisposable) target, valueHolderSubmit);
        // Expiry is scheduled after the submit, once per configure call.
        CacheStore.scheduleExpiry(this.cacheStore, this.timeout);
    }
}
