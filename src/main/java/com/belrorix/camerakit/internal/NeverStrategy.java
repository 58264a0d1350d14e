/*
 * Single that, on subscription, only hands the observer the NEVER disposable and then signals
 * neither a value nor an error.
 */
package com.belrorix.camerakit.internal;

public final class NeverStrategy extends SingleResult {
  public static final NeverStrategy INSTANCE = new NeverStrategy();

  @Override // com.belrorix.camerakit.internal.SingleResult
  public final void subscribeActual(ResultObserver resultObserver) {
    resultObserver.onSubscribe(DisposedSingleton.NEVER);
  }
}
