/*
 * Supplier that always throws SchedulerRegistry's not-initialized IllegalStateException, so invoke
 * never returns normally.
 */
package com.belrorix.camerakit.internal;

public final class UninitializedSchedulerSource extends LambdaBase implements ValueProvider3 {
  public final FeatureContext dependencies;

  @Override
  public final Object invoke() {
    final FeatureLogger featureLogger = this.dependencies.featureLogger;
    // The exception is thrown here, which means the throw below is never reached.
    SchedulerRegistry.throwNotInitialized();
    // throwNotInitialized always throws
    throw null;
  }

  public UninitializedSchedulerSource(final FeatureContext dependencies) {
    super(0);
    this.dependencies = dependencies;
  }
}
