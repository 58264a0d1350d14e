/*
 * Maps events to processing streams. A turned-on event yields the source's stream for its filter
 * id. Any other event yields an Observable emitting the single NoValue placeholder.
 */
package com.belrorix.camerakit.internal;

public final class ProcessorMapper extends LambdaBase implements Function3 {
    public final SourceProvider source;

    public ProcessorMapper(SourceProvider source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object param) {
        Event event = (Event) param;
        Observable opalViewModel;

        if (event instanceof TurnedOnEvent) {
            opalViewModel = source.processFor(((TurnedOnEvent) event).filterInfo.id);
        } else {
            opalViewModel = Observable.just(NoValue.INSTANCE);
        }
        return opalViewModel;
    }
}
