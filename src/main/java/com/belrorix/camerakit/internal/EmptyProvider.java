/*
 * Zero-argument function that returns the shared empty result on every call.
 */
package com.belrorix.camerakit.internal;

public final class EmptyProvider extends LambdaBase implements ValueProvider3 {

  public EmptyProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return EmptyResult.INSTANCE;
  }
}
