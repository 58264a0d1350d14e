/*
 * Decides whether a frame with a given timestamp is kept, tracking the last accepted timestamp and
 * an optional upper bound, where -1 means no bound.
 */
package com.belrorix.camerakit.internal;

public final class FrameCoordinator {
  public final boolean strict;
  public final long maxTimestamp;
  public final Logger logger;
  public long lastTimestamp;

  public FrameCoordinator(long j) {
    this.strict = false;
    this.maxTimestamp = j;
    this.logger = new Logger("FrameCoordinator", new ScopeBuilder(ScopeType.COMMON).build());
    this.lastTimestamp = -1;
  }

  public final FrameResult acceptFrame(long j, boolean z) {
    boolean z2;
    boolean z3 = true;
    // Example with maxTimestamp 1000 and lastTimestamp 500: 1200 is dropped and lastTimestamp
    // stays 500. 400 is flagged as non-increasing yet accepted, because strict is always false,
    // and lastTimestamp moves back to 400.
    if (j <= this.lastTimestamp) {
      z2 = true;
    } else {
      z2 = false;
    }
    if (!z2) {
      long j2 = this.maxTimestamp;
      if (j2 != -1 && j > j2) {
        this.logger.getClass();
        return new FrameResult(FrameDecision.DROP_FRAME, z2, z3, 2);
      }
    } else if (this.strict && !z) {
      return new FrameResult(FrameDecision.DROP_FRAME, true, false, 4);
    }
    this.lastTimestamp = j;
    return new FrameResult(FrameDecision.SUCCESS, z2, false, 4);
  }
}
