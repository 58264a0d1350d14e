/*
 * Maps a result event to a result: StartEvent to a StartResult and NoOpTask to an EndResult, both
 * with empty margins, a TerminalEvent to the IgnoreResultFunction singleton, and anything else to
 * a thrown exception.
 */
package com.belrorix.camerakit.internal;

public final class EventToResultMapper extends LambdaBase implements Function3 {
    public static final EventToResultMapper INSTANCE = new EventToResultMapper();

    public EventToResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ResultEvent resultEvent = (ResultEvent) p1;
        EventResult result;
        if (resultEvent instanceof StartEvent) {
            result = new StartResult(Margins.EMPTY);
        } else if (resultEvent instanceof NoOpTask) {
            result = new EndResult(Margins.EMPTY);
        } else {
            if (!(resultEvent instanceof TerminalEvent)) {
                // Any event type outside the three handled kinds fails here rather than being
                // silently ignored.
                throw new IllegalEventException();
            }
            result = IgnoreResultFunction.INSTANCE;
        }
        return result;
    }
}
