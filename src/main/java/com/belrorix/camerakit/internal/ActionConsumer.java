/*
 * Implements ThrowingAction so that run passes its flow handle to FlowFactory.disposeUnlessDone,
 * with null as the first argument.
 */
package com.belrorix.camerakit.internal;

public final class ActionConsumer implements ThrowingAction {
  public ActionConsumer(ActionOwner owner) {}

  @Override
  public final void run(FlowHandle handle) {
    FlowFactory.disposeUnlessDone(null, handle);
  }
}
