/*
 * Clears the owner's session pending flag. When enableWhenReady is set, it first marks the session
 * ready and, if delayMillis is positive, clears the stopwatch's stopped flag and starts it again.
 */
package com.belrorix.camerakit.internal;

public final class ResumeTask implements Runnable {
  public final Owner owner;
  public final boolean enableWhenReady;

  public ResumeTask(Owner owner, boolean enableWhenReady) {
    this.owner = owner;
    this.enableWhenReady = enableWhenReady;
  }

  @Override // java.lang.Runnable
  public final void run() {
    if (this.enableWhenReady) {
      RecordingSession recordingSession = this.owner.session;
      recordingSession.ready = true;
      if (recordingSession.delayMillis > 0) {
        ElapsedStopwatch elapsedStopwatch = recordingSession.stopwatch;
        elapsedStopwatch.stopped = false;
        elapsedStopwatch.start();
      }
    }
    this.owner.session.pending = false;
  }
}
