/*
 * Mapper that ignores its integer input and returns the session's current state.
 */
package com.belrorix.camerakit.internal;

public final class SessionOwnerMapper extends LambdaBase implements UnaryFunction {

  public final CameraSession owner;

  public SessionOwnerMapper(CameraSession owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object input) {
    // The input is cast but its value is never read; the result depends only on the owner's state
    // at call time.
    Integer snapshot = (Integer) input;
    return owner.state.current;
  }
}
