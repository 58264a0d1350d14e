/*
 * Thread named native-network-manager that prepares a Looper, wakes threads waiting on its
 * monitor, sets its priority to -2 and then runs the message loop.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;
import android.os.Process;

public final class NetworkManagerThread extends Thread {
  public final int priority;

  @Override
  public final void run() {
    Process.myTid();
    Looper.prepare();
    synchronized (this) {
      Looper.myLooper();
      // notifyAll runs after Looper.prepare, so any thread waiting on this object wakes only once
      // the looper exists.
      this.notifyAll();
    }
    Process.setThreadPriority(priority);
    Looper.loop();
  }

  public NetworkManagerThread(final long n) {
    super(null, null, "native-network-manager", n);
    priority = -2;
  }
}
