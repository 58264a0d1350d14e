/*
 * Event handler that turns an incoming event into scheduled cache work. It packages its captured
 * arguments and the event into a CacheRequest, schedules that request on the CacheStore, and keeps
 * the returned handle in the event's disposable slot.
 */
package com.belrorix.camerakit.internal;

public final class ActionSubscriber2 implements EventHandler {
    public final CacheStore source;
    public final ValueProvider3 startAction;
    public final Object key;
    public final Object value;
    public final Function3 mapper;
    public final ResultMapper observer;

    public ActionSubscriber2(CacheStore source, ValueProvider3 startAction, Object key, ResultMapper observer, Object value, Function3 mapper) {
        this.source = source;
        this.startAction = startAction;
        this.key = key;
        this.value = value;
        this.mapper = mapper;
        this.observer = observer;
    }

    @Override
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable action = (SuccessCallbackDisposable) event;
        // A disposed action is dropped here, so no request is built or scheduled for it.
        if (action.isDisposed()) {
            return;
        }
        CacheStore cacheStore = this.source;
        // getClass acts only as a null check on the store before scheduling.
        cacheStore.getClass();
        CacheRequest request = new CacheRequest(action, this.startAction, this.key, this.observer, this.value, this.mapper);
        // The handle returned by schedule is stored inside the action itself.
        DisposableSlots.set(action, cacheStore.schedule(request));
    }
}
