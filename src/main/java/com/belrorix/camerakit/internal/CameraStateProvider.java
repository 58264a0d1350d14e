/*
 * Supplies the host's current Session.Adjuster. It returns the NoOp adjuster once the host's
 * session state reports disposed, and otherwise whatever adjuster the host holds, reading both on
 * every call.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;

public final class CameraStateProvider extends LambdaBase implements NoArgFunction {
  public final LensProcessorHolder host;

  public CameraStateProvider(LensProcessorHolder lensProcessorHolder) {
    super(0);
    this.host = lensProcessorHolder;
  }

  @Override // com.belrorix.camerakit.internal.NoArgFunction
  public final Object invoke() {
    return ((DisposableState) this.host.sessionState.get()).disposed ? Session.Adjuster.NoOp.INSTANCE : (Session.Adjuster) this.host.adjuster.get();
  }
}
