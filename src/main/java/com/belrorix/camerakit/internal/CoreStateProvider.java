/*
 * Creates a new RecordedDataTracker over the dependencies' store on every invocation, so two calls
 * never return the same tracker.
 */
package com.belrorix.camerakit.internal;

public final class CoreStateProvider extends LambdaBase implements ValueProvider3 {

  public final CoreDependencies dependencies;

  @Override
  public final Object invoke() {
    final RecordedDataTracker tracker = new RecordedDataTracker(this.dependencies.store);
    tracker.toString();
    return tracker;
  }

  public CoreStateProvider(final CoreDependencies dependencies) {
    super(0);
    this.dependencies = dependencies;
  }

}
