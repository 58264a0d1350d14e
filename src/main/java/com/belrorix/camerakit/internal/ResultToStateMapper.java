/*
 * Maps a session state to a stream. An AbstractSessionBase yields a single InactiveState, and an
 * ActiveSession yields the source with every item replaced by UnitLambda. Any other state throws
 * IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class ResultToStateMapper extends LambdaBase implements Function3 {
    public final Observable2 source;

    public static final StreamSource mapToUnitLambda(Object obj) {
        return Observable2.just(UnitLambda.INSTANCE);
    }

    public final StreamSource mapResult(SessionState result) {
        Observable2 mapped;
        if (result instanceof AbstractSessionBase) {
            mapped = Observable2.just(InactiveState.INSTANCE);
        } else if (result instanceof ActiveSession) {
            // concatMap maps each source item to a one-item stream, so the output keeps the
            // source's order and count; three source items give three UnitLambda values.
            mapped = source.concatMap(ResultToStateMapper::mapToUnitLambda);
        } else {
            throw new IllegalEventException();
        }
        return mapped;
    }

    public ResultToStateMapper(Observable2 source2) {
        super(1);
        this.source = source2;
    }

    @Override
    public final Object invoke(Object obj) {
        return mapResult((SessionState) obj);
    }
}
