/*
 * Collects profiling events and forwards the enabled ones to a serialized event stream. Events
 * arrive either through report or through accept as an EventSink. Each is checked by its runtime
 * class against the configuration, and only events of enabled classes are emitted.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

public final class ProfilerImpl implements Profiler, EventSink {

    private final Configuration configuration;
    private final DisposableCell disposeOnClose;
    private final SchedulerSet schedulers;
    private final SerializedFlowable eventSubject;

    @Override
    public void accept(Object object) {
        // An object that is not an Event fails this cast with a ClassCastException.
        report((Event) object);
    }

    public ProfilerImpl(Profiler.Configuration configuration, DisposableCell disposeOnClose, SchedulerSet schedulers) {
        Intrinsics2.checkNotNullParameter(configuration, "configuration");
        Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Intrinsics2.checkNotNullParameter(schedulers, "schedulers");

        this.configuration = configuration;
        this.disposeOnClose = disposeOnClose;
        this.schedulers = schedulers;
        // Serialized so that report may be called from several threads without overlapping
        // emissions.
        this.eventSubject = FlushHandle.create().toSerialized();

    }

    public void report(Event event) {
        Intrinsics2.checkNotNullParameter(event, "event");
        Class eventClass = ((Object) event).getClass();
        if (EventFilter.isEventEnabled(configuration, eventClass)) {
            eventSubject.onNext(event);
        }

    }
}
