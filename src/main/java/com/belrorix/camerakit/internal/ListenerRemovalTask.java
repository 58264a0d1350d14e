package com.belrorix.camerakit.internal;

/** Task that removes a listener from its registry when run. */
public final class ListenerRemovalTask implements Task {

  public final ListenerRegistry owner;

  public final RunningStatistics listener;

  public ListenerRemovalTask(ListenerRegistry owner, RunningStatistics listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void run() {
    owner.listeners.remove(listener);
  }
}
