/*
 * Runs the parent executor's queued tasks one at a time. scheduleNext moves the next task from the
 * parent queue into currentTask and submits the parent's drain task to its executor. run executes
 * that task and then schedules the next one unless the parent has shut down. wip stays set while a
 * task is taken or running.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDrainer implements Runnable {
   public final AtomicReference currentTask;
   public final AtomicBoolean wip;
   public final SequentialExecutor parent;

   public TaskDrainer(SequentialExecutor parent) {
      this.parent = parent;
      this.currentTask = new AtomicReference();
      this.wip = new AtomicBoolean(false);
   }

   public final synchronized void scheduleNext() {
      // When wip is already set, this call does nothing; the running task's finally block
      // schedules the next task instead.
      if (!this.wip.getAndSet(true)) {
         Runnable task = (Runnable)this.parent.taskQueue.poll();
         if (task != null) {
            // currentTask must be empty here, because only the holder of wip fills it.
            if (!this.currentTask.compareAndSet(null, task)) {
               throw new IllegalStateException("Attempted to set a new task while a task was already there.");
            }

            // While suspended, the task stays in currentTask and wip stays set, so nothing more is
            // taken from the queue.
            if (this.parent.suspended.get()) {
               return;
            }

            SequentialExecutor parent = this.parent;
            parent.executor.execute(parent.drainTask);
         } else {
            this.wip.set(false);
         }
      }

   }

   @Override
   public final void run() {
      Object task = this.currentTask.getAndSet(null);
      // run requires a task that was placed by scheduleNext, and fails otherwise.
      Intrinsics2.checkNotNull(task);
      try {
         ((Runnable)task).run();
      } finally {
         // Even if the task throws, wip is cleared and the next task is scheduled before the
         // exception leaves run.
         this.wip.set(false);
         if (!this.parent.shutdown.get()) {
            this.scheduleNext();
         }
      }
   }
}
