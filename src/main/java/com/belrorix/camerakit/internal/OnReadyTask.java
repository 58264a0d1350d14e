/*
 * Runs the call's ready listener inside the context captured from the call at construction.
 */
package com.belrorix.camerakit.internal;

public final class OnReadyTask extends ContextRunnable {
  public final ServerCallState state;

  public OnReadyTask(ServerCallState v) {
    super(Contexts.current(v.call));
    this.state = v;
  }

  @Override
  public final void runOnReady() {
    CallTag tag = this.state.call.tag;
    ContextTracer tracer = ContextTracer.INSTANCE;
    try {
      // Once a status is set, the listener is no longer notified, including after a failure
      // recorded below.
      if (state.status != null) {
          return;
      }
      try {
          state.readyListener.onReady();
      } catch (Throwable t) {
          // A throwing listener becomes an INTERNAL status with the cause attached; it is stored
          // so later runs return early, and the transport is closed with it.
          state.status = Request.INTERNAL.withCause(t).withDescription("Failed to call onReady.");
          state.call.transport.close(state.status);
      }
    } finally {
        CallTag endTag = this.state.call.tag;
        ContextTracer endTracer = ContextTracer.INSTANCE;
    }
  }
}
