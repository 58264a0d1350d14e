/*
 * Reports that a lens processed its first frame. Given a pair of a lens name and a number, it
 * sends a FirstFrameProcessed event to the sink with the name's value, the number as a long and a
 * millisecond value read from the clock, then returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class
        FirstFrameProcessedReporter extends LambdaBase implements Function3 {

    public final EventSink profiler;
    public final TimeoutConverter clock;

    public FirstFrameProcessedReporter(EventSink profiler, TimeoutConverter clock) {
        super(1);
        this.profiler = profiler;
        this.clock = clock;
    }

    public final void reportFirstFrame(Pair2 pair) {
        NonBlankString name = (NonBlankString) pair.getFirst();
        long longValue = ((Number) pair.getSecond()).longValue();
        profiler.accept(new Profiler.Event.Lenses.FirstFrameProcessed(
                name.getValue(),
                longValue,
                clock.toMillis(TimeUnit.MILLISECONDS)
        ));
    }

    @Override
    public final Object invoke(Object p1) {
        reportFirstFrame((Pair2) p1);
        return Unit.INSTANCE;
    }
}
