/*
 * Removes persisted entries older than a given age. The input is an age in milliseconds, and the
 * function subtracts it from the cleaner scheduler's current time. It passes that cutoff to the
 * repository and returns the repository's result.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ExpiryAgeFunction extends LambdaBase implements ti3 {
    public final PersistentStorageCleaner cleaner;

    public ExpiryAgeFunction(PersistentStorageCleaner cleaner) {
        super(1);
        this.cleaner = cleaner;
    }

    @Override // com.belrorix.camerakit.internal.ti3
    public final Object a(Object obj) {
        long longValue = ((Number) obj).longValue();
        // For example, a time of 10000 and an age of 3000 give a cutoff of 7000.
        long millis = this.cleaner.scheduler.toMillis(TimeUnit.MILLISECONDS) - longValue;
        return ((PersistenceRepositoryImpl) this.cleaner.persistenceRepository).removeOlderThan(millis);
    }
}
