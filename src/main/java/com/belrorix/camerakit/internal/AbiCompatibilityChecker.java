/*
 * Runs a one-off ABI check as soon as it is constructed. It reads the CPU ABI string. If that
 * string qualifies, it fires the logger's callback, asks the native library loader for a Boolean,
 * and reports a compatible or incompatible state to the logger's mapper. Otherwise it yields an
 * unsupported-ABI state that carries the string. The work is traced, observed on the clock's
 * scheduler and subscribed immediately.
 */
package com.belrorix.camerakit.internal;

public final class AbiCompatibilityChecker {

  public final CallbackPair logger;
  public final ValueProvider3 cpuAbiProvider;
  public final ValueProvider3 nativeLibraryLoader;

  public AbiCompatibilityChecker(
      final Clock clock,
      CallbackPair logger,
      ValueProvider3 cpuAbiProvider,
      ValueProvider3 nativeLibraryLoader
      )
  {
    // Only the two providers are null-checked; the logger is stored as given.
    NullChecks2.checkNotNull(cpuAbiProvider, "cpuAbiProvider");
    NullChecks2.checkNotNull(nativeLibraryLoader, "nativeLibraryLoader");
    this.logger = logger;

    this.cpuAbiProvider = cpuAbiProvider;
    this.nativeLibraryLoader = nativeLibraryLoader;


    TraceOperators.traceSingleMapped(Observable3.fromCallable(() ->
        {
          String cpuAbi = (String) cpuAbiProvider.invoke();
          if (!StringSplitter.isNullOrEmpty(cpuAbi) && StringSplitter.contains(cpuAbi, "", false)) {

            logger.callback.invoke();


            // The loader's result is unboxed, so a null Boolean would throw a NullPointerException
            // here.
            CheckAbiState abiCheckResult
                = (Boolean) nativeLibraryLoader.invoke()
                ? CompatibleAbi.INSTANCE
                : IncompatibleAbi.INSTANCE;
            logger.mapper.invoke(abiCheckResult);
            return abiCheckResult;
          } else {
            return new UnsupportedCpuAbi(cpuAbi);
          }
        }), "").observeOn(clock.getScheduler()).subscribe();
  }
}
