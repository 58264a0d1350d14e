/*
 * Executor that only passes the given thread factory to BaseExecutor's constructor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends BaseExecutor {
   public ThreadFactoryExecutor(ThreadFactory threadPool) {
      super(threadPool);
   }
}
