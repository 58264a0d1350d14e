/*
 * Configures a timed monitoring session when an emitter subscribes. It holds everything
 * MonitorSession needs, plus the CacheStore and timeout.
 */
package com.belrorix.camerakit.internal;

public final class MonitorCallback implements IntentFilterConfigurer {
    public final CacheEvent context;
    public final Func listener;
    public final CacheStore monitor;
    public final Operation operation;
    public final ValueProvider3 onStarted;
    public final Object input;
    public final Object defaultValue;
    public final long timeoutMillis;

    public MonitorCallback(CacheStore monitor, long timeoutMillis, CacheEvent context, ValueProvider3 onStarted, Object defaultValue, Operation operation, Object input, Func listener) {
        this.monitor = monitor;
        this.timeoutMillis = timeoutMillis;
        this.context = context;
        this.onStarted = onStarted;
        this.defaultValue = defaultValue;
        this.input = input;
        this.listener = listener;
        this.operation = operation;
    }

    @Override // com.belrorix.camerakit.internal.IntentFilterConfigurer
    public final void configure(MarkerInterface4 emitter) {
        // Starting the session first yields the disposable. Linking it to the emitter means
        // disposing the subscription also disposes the session.
        ValueHolder3 frDisposable = this.monitor.start(new MonitorSession(this.context, this.onStarted, this.defaultValue, this.operation, this.input, this.listener));
        EmitterSupport.setDisposable((TerminateState) emitter, frDisposable);
        // The timeout is applied only after the session has started and been linked, so it acts on
        // a registered session.
        CacheStore.applyTimeout(this.monitor, this.timeoutMillis);
    }
}
