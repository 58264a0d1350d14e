/*
 * Schedules input processors. Each processor's input is connected to a PromptResultHandler bound
 * to this instance, and the caller gets back a Closeable that closes that connection. The
 * constructor rejects a null clock or activity starter and starts an empty insertion-ordered
 * connections map. The other collaborators are stored as given.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import processors.InputProcessor;
import processors.Processor;
import processors.ProcessorScheduler;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class LegalProcessorImpl implements ProcessorScheduler {
    public final EventSink analytics;
    public final EventSink diagnostics;
    public final Observable3 scheduler;
    public final TimeoutConverter systemClock;
    public final LegalPromptHelper activityStarter;
    public final LinkedHashMap connections;

    public LegalProcessorImpl(Context context,
                              EventSink analytics,
                              EventSink diagnostics,
                              Observable3 scheduler,
                              TimeoutConverter systemClock,
                              LegalPromptHelper activityStarter) {
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        Intrinsics2.checkNotNullParameter(activityStarter, "activityStarter");
        this.analytics = analytics;
        this.diagnostics = diagnostics;
        this.scheduler = scheduler;
        this.systemClock = systemClock;
        this.activityStarter = activityStarter;
        this.connections = new LinkedHashMap();
    }

    /**
     * Closes the connection that openInputConnection obtained for this processor; an IOException
     * from close propagates to the caller.
     */
    public static final void closeConnection(InputProcessor processor, Closeable inputConnection) throws IOException {
        Intrinsics2.checkNotNullParameter(processor, "$processor");
        Intrinsics2.checkNotNullParameter(inputConnection, "$inputConnection");
        processor.toString();
        inputConnection.close();
    }

    public final Closeable openInputConnection(final InputProcessor processor) {
        Intrinsics2.checkNotNullParameter(processor, "processor");
        processor.toString();
        // The connection is opened here, before the wrapper is returned, so the caller owns it
        // from this point and must close the returned Closeable to release it.
        final Closeable inputConnection = processor.connectInput(new PromptResultHandler(this));
        // Each returned Closeable closes only the connection captured for its own processor.
        return new Closeable() {
            @Override
            @SuppressWarnings("MethodDoesntCallSuperMethod")
            public void close() throws IOException {
                LegalProcessorImpl.closeConnection(processor, inputConnection);
            }
        };
    }

    @Override
    public Closeable schedule(Processor processor) {
        // The processor is cast to InputProcessor, so any other Processor type causes a
        // ClassCastException.
        return openInputConnection((InputProcessor) processor);
    }
}
