/*
 * Pipeline contract for stopping or aborting a request and turning a command into a runnable.
 */
package com.belrorix.camerakit.internal;

public interface SessionHandler extends CameraPipeline {
  void stop(Request request);

  void abort(Request request);

  Runnable begin(Command command);
}
