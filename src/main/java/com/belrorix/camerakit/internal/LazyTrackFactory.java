/*
 * Nullary function that, on each call, creates a new FilterCaptureClient from the host's executor
 * and the host. It then wraps that client, with the same executor and host, in a new
 * VideoCaptureClient.
 */
package com.belrorix.camerakit.internal;

/** Function that returns a {@link VideoCaptureClient} built for the capture host. */
public final class LazyTrackFactory extends LambdaBase implements NullaryFunction {

  public final CaptureHost host;

  public LazyTrackFactory(CaptureHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    CaptureHost captureHost = this.host;
    CaptureExecutor executor = captureHost.executor;
    FilterCaptureClient client = new FilterCaptureClient(executor, captureHost);
    client.toString();
    return new VideoCaptureClient(client, executor, captureHost);
  }
}
