/*
 * Holds an idle-transition task together with the executor, scheduler and stopwatch it needs. The
 * stopwatch starts at construction, and the constructor leaves future, scheduled and lastTime at
 * null, false and 0.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class IdleTransitionScheduler {

  public final Runnable task;
  public final Executor executor;
  public final ScheduledExecutorService scheduler;
  public final ElapsedStopwatch stopwatch;

  public ScheduledFuture future;
  public boolean scheduled;
  public long lastTime;

  public IdleTransitionScheduler(
      IdleTransitionTask task,
      SerialExecutor executor,
      ScheduledExecutorService scheduler,
      ElapsedStopwatch stopwatch) {
    this.task = task;
    this.executor = executor;
    this.scheduler = scheduler;
    this.stopwatch = stopwatch;
    stopwatch.start();
  }
}
