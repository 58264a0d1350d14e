/*
 * Two-argument mapper that ignores its Unit argument and copies the session fields of a
 * LensDetails into a new SessionInfo. It sends the SessionInfo to the EventSink and returns
 * Unit.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DetailsUpdater extends LambdaBase implements BinaryMapper {

    public final EventSink consumer;

    public DetailsUpdater(EventSink consumer) {
        // Arity 2 passed to LambdaBase, matching the two parameters of map.
        super(2);
        this.consumer = consumer;
    }

    @Override
    public final Object map(Object p1, Object p2) {
        Unit unit = (Unit) p1;
        LensDetails newDetails = (LensDetails) p2;

        // The unused Unit argument is null-checked too, so a null first argument is rejected.
        Intrinsics2.checkNotNullParameter(unit, "<anonymous parameter 0>");
        Intrinsics2.checkNotNullParameter(newDetails, "newDetails");

        SessionInfo sessionInfo = new SessionInfo(
                newDetails.dailySessionCount,
                newDetails.isFirstWithinMonth,
                newDetails.day,
                newDetails.month,
                newDetails.year,
                newDetails.timestamp
        );
        consumer.accept(sessionInfo);
        return Unit.INSTANCE;
    }
}
