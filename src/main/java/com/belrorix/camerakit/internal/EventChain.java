/*
 * Feeds a batch of events through a list of processors in order. The events become a stream, and
 * for each processor that stream is flat-mapped through a ProcessorStep, so each processor's
 * output feeds the next.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class EventChain implements EventProcessor {
    public final Iterable<EventProcessor> sources;

    public static final ChainSource applyStep(Function3 function, Object value) {
        NullChecks.checkParameter(function, "$tmp0");
        return (ChainSource) function.invoke(value);
    }

    public EventChain(ArrayList list) {
        this.sources = list;
    }

    @Override
    public final Observable3 process(Iterable iterable) {
        NullChecks.checkParameter(iterable, "events");
        Observable3 chain = Observable3.fromIterable(iterable);
        // With an empty processor list, the events come back unchanged as a stream.
        for (EventProcessor processor : this.sources) {
            Function3 step = new ProcessorStep(processor);
            chain = chain.flatMapEach(value -> applyStep(step, value));
        }
        return chain;
    }
}
