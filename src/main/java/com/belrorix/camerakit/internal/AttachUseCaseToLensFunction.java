/*
 * Takes a LensChainContext and, only when its lens key equals the expected filter id, attaches a
 * one-item stream of that lens through the core it obtains as "AttachUseCaseToLensCore"; any other
 * lens yields EmptyObservable.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class AttachUseCaseToLensFunction extends LambdaBase implements Function3 {
  public final FilterInfo expectedKey;

  @Override
  public final Object invoke(final Object o) {
    final LensChainContext lensChainContext = (LensChainContext) o;
    // The lens is cast to HideCommandBase before the comparison, so the context's lens must be of
    // that type.
    if (Intrinsics2.areEqual(expectedKey.filterId, ((HideCommandBase) lensChainContext.lens).getKey())) {
      return lensChainContext.obtain("AttachUseCaseToLensCore").attach(Observable2.just(lensChainContext.lens));
    }
    return EmptyObservable.INSTANCE;
  }

  public AttachUseCaseToLensFunction(final FilterInfo expectedKey) {
    super(1);
    this.expectedKey = expectedKey;
  }
}
