/*
 * Stateless singleton whose query only null-checks its criteria and returns the shared EmptySource
 * whatever the criteria are.
 */
package com.belrorix.camerakit.internal;

public final class EmptyQueryHandler implements LensAdjustmentsRepository {

    public static final EmptyQueryHandler INSTANCE = new EmptyQueryHandler();

    @Override
    public final Observable4 queryEmpty(AbstractDefaultBase queryCriteria) {
        NullChecks2.checkNotNullParameter(queryCriteria, "queryCriteria");
        int bufferSize = Observable4.BUFFER_SIZE;
        return EmptySource.INSTANCE;
    }

}
