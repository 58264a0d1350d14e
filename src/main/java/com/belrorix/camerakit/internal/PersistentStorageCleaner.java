/*
 * Removes expired persistent lens storage. getStateUpdates reads the expiration-in-minutes flag
 * from the configuration repository and keeps only the values that ExpiryFunctions accepts. Each
 * kept value is converted with a minutes-based TimeUnitToMillisFunction and then handed to
 * ExpiredEntryRemover, whose completable does the removal. Errors are logged under
 * "ClearExpiredPersistentStorage" and swallowed. getFrameStream binds this cleaner through
 * AttachableBinder. The static helpers adapt Function3 instances to the lambdas by checking the
 * function for null and casting its result.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class PersistentStorageCleaner implements DiagnosticsAttachable {
  public final TimeoutConverter scheduler;
  public final PersistenceRepository persistenceRepository;
  public final LensCore configurationRepository;

  public static final Long convertExpiry(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (Long) function.invoke(o);
  }

  public static final CompletionSource removeExpired(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (CompletionSource) function.invoke(o);
  }

  /**
   * The result is unboxed from Boolean, so the filter function must return a non-null Boolean.
   */
  public static final boolean filterExpiry(final Function3 function, final Object o) {
    Intrinsics2.checkNotNullParameter(function, "$tmp0");
    return (Boolean) function.invoke(o);
  }

  @Override
  public final Disposable2 getStateUpdates() {
    final Observable2 expiration = this.configurationRepository.get(UnitSingleton.INSTANCE).getLong(LensFeatureFlag.LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES);
    final Function3 function = ExpiryFunctions.INSTANCE;
    final Observable2 filtered = expiration.filter(given0 -> filterExpiry(function, given0));
    final Function3 toMillis = new TimeUnitToMillisFunction(TimeUnit.MINUTES);
    final MappedObservable mapped = filtered.map(given0 -> convertExpiry(toMillis, given0));
    final Observable2 source = new SourceObservable(mapped);
    final Function3 remover = new ExpiredEntryRemover(this);
    // Removals for successive flag values are flattened into one completable. onErrorComplete
    // turns a failure into completion, so after the first error no further expiration values are
    // processed. The returned disposable ends the subscription.
    return LoggingOperators.withDefaultLogType(
            source.flatMapCompletable(given0 -> removeExpired(remover, given0)),
            "ClearExpiredPersistentStorage", 6
    ).onErrorComplete()
            .subscribe();
  }

  @Override
  public final Observable2 getFrameStream() {
    return AttachableBinder.createBinding(this);
  }

  public PersistentStorageCleaner(
      final PersistenceRepository persistenceRepository,
      final LensCore configurationRepository) {
    super();
    final TimeoutConverter scheduler;

    // The scheduler is always ClockSource.INSTANCE; it cannot be injected.
    scheduler = ClockSource.INSTANCE;
    Intrinsics2.checkNotNullParameter(persistenceRepository, "persistenceRepository");
    Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
    this.scheduler = scheduler;
    this.persistenceRepository = persistenceRepository;
    this.configurationRepository = configurationRepository;
  }

}
