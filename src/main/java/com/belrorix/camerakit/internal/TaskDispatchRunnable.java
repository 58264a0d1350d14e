/*
 * When run, hands the stored task to the dispatcher's target. The target is read at run time, not
 * at construction.
 */
package com.belrorix.camerakit.internal;

public final class TaskDispatchRunnable implements Runnable {

  public final Dispatcher dispatcher;
  public final Metadata task;

  public TaskDispatchRunnable(Dispatcher dispatcher, Metadata task) {
    this.dispatcher = dispatcher;
    this.task = task;
  }

  @Override
  public final void run() {
    this.dispatcher.target.dispatch(this.task);
  }
}
