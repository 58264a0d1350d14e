/*
 * Asset context that does nothing: stream returns the shared EmptyObservable, and withKey checks
 * its key and returns this same instance.
 */
package com.belrorix.camerakit.internal;

/** No-op implementation of {@link AssetContext}. */
public final class NoOpContext implements AssetContext {

  public static final NoOpContext INSTANCE = new NoOpContext();

  @Override
  public final AudioStream stream() {
    return EmptyObservable.INSTANCE;
  }

  @Override
  public final AssetContext withKey(LensFeatureFlag key) {
    NullChecks.checkNotNullParameter(key, "key");
    return this;
  }
}
