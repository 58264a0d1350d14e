/*
 * Central factory for the app's schedulers, handler threads and native network thread. Each
 * factory builds a named thread source with a fixed priority. The static block wraps the factories
 * in Memoizer and keeps the single-CPU, background and timer ones in fields. Thread starts go
 * through startThreadSafely, which tolerates only the start failure raised during runtime
 * shutdown. The timer scheduler runs on the background ("scheduled") scheduler, so the static
 * block must assign backgroundScheduler before timerScheduler is memoized.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class SchedulerRegistry {
  public static final Object LOCK;
  public static final Feature schedulingFeature;
  public static final MemoizedValue singleCpuScheduler;
  public static final MemoizedValue backgroundScheduler;
  public static final MemoizedValue timerScheduler;
  public static final long STACK_SIZE;

  /**
   * Builds a NamedThreadFactory from the name and priority. The name must be non-null, and the
   * priority is passed through unchanged.
   */
  public static NamedThreadFactory createThreadFactory(
      int threadPriority, final String name) {
    Intrinsics2.checkNotNullParameter(name, "name");
    return new NamedThreadFactory(name, threadPriority);
  }

  /**
   * Single-thread executor named anr_watchdog with priority 0, wrapped in Disposable3.
   */
  public static final ManagedScheduler createAnrScheduler() {
    return new Disposable3(
        new ExecutorScheduler(
            1,
            createThreadFactory(0, "anr_watchdog"),
            "anr_watchdog"));
  }

  /**
   * Single-thread executor named SINGLE_CPU whose threads use priority 10.
   */
  public static final ExecutorScheduler createSingleCpuScheduler() {
    return new ExecutorScheduler(
        1,
        createThreadFactory(10, "SINGLE_CPU"),
        "SINGLE_CPU");
  }

  /**
   * Single-thread executor named scheduled with priority -3. backgroundScheduler memoizes it, and
   * the timer scheduler runs on top of it.
   */
  public static final ExecutorScheduler createScheduledScheduler() {
    return new ExecutorScheduler(
        1,
        createThreadFactory(-3, "scheduled"),
        "scheduled");
  }

  /**
   * Network executor whose threads are named network and use priority 4.
   */
  public static final NetworkExecutorScheduler createNetworkScheduler() {
    return new NetworkExecutorScheduler(
        "network",
        createThreadFactory(4, "network"));
  }

  public static final ManagedScheduler createSingleTimerScheduler() {
    // Builds a logger for the scheduling feature tagged single_timer. It then wraps the memoized
    // background scheduler in a TimerScheduler with the default policy, inside Disposable3.
    final Feature feature = SchedulerRegistry.schedulingFeature;
    final List tags = ListUtils.listOf("single_timer");
    final FeatureLogger logger = new FeatureLogger(feature, tags, EmptyAttributes.INSTANCE);
    // Reads the static backgroundScheduler field, so this factory must not run before that field
    // is assigned in the static block.
    final Object scheduler = backgroundScheduler.get();
    Intrinsics2.checkNotNullExpressionValue(scheduler, "SINGLE_TIMER.get()");
    final TimerScheduler timer;

    timer = new TimerScheduler(
        (RxScheduler) scheduler,
        logger,
        null,
        SchedulingPolicy.DEFAULT
    );
    return new Disposable3(timer);
  }

  public static final ExecutorScheduler createInflationScheduler() {
    return new ExecutorScheduler(
        1,
        createThreadFactory(-1, "inflation"),
        "inflation"
    );
  }

  public static final Handler createQsHandler() {
    final HandlerThread qs;

    // Handler thread named QSHand with priority 10. It is started through startThreadSafely so
    // that a start during runtime shutdown is tolerated.
    qs = new HandlerThread("QSHand", 10);
    startThreadSafely(new ThreadStarter(qs));
    // HandlerThread.getLooper blocks until the started thread has prepared its looper.
    return new Handler(qs.getLooper());
  }

  public static final Looper startLooper(final String s) {
    final LooperThread thread;

    thread = new LooperThread(s);
    thread.start();
    final Looper looper;
    // Wait until the started thread has prepared its looper.
    synchronized (thread.lock) {
      // The wait ends when the looper is set, the thread dies, or the caller is interrupted. Only
      // the first case leaves a non-null looper.
      while (thread.isAlive() && !Thread.currentThread().isInterrupted() && thread.looper == null) {
        try {
          thread.lock.wait();
        } catch (final InterruptedException e) {
          // Restores the interrupt flag so the loop condition sees it and stops waiting, and the
          // caller can still observe the interrupt.
          Thread.currentThread().interrupt();
        }
      }
      looper = thread.looper;
      // If the wait ended because the thread died or the caller was interrupted, the looper is
      // still null and this check fails.
      Intrinsics2.checkNotNull(looper);
    }
    return looper;
  }

  public static final Handler createLocationHandler() {
    final HandlerThread location;

    // Handler thread named LocationHand with priority 10, started and wrapped the same way as the
    // QS handler.
    location = new HandlerThread("LocationHand", 10);
    startThreadSafely(new ThreadStarter(location));
    return new Handler(location.getLooper());
  }

  public static final NetworkManagerThread createNativeNetworkThread() {
    final NetworkManagerThread thread;

    // A stack size of 0 lets the VM choose its default stack size, as documented for Thread's
    // constructor.
    thread = new NetworkManagerThread(SchedulerRegistry.STACK_SIZE);
    startThreadSafely(new WorkerStartTask(thread));
    return thread;
  }

  public static void startThreadSafely(final ValueProvider3 wq) {
    try {
      // Only an InternalError whose message exactly matches the shutdown text is logged and
      // ignored. Any other InternalError, or any other throwable, propagates to the caller.
      wq.invoke();
    } catch (final InternalError error) {
      if (Intrinsics2.areEqual("Thread starting during runtime shutdown", error.getMessage())) {
        Log.d("SnapScheduling", "Thread start encountered an exception during JVM shutdown", error);
        return;
      }
      throw error;
    }
  }

  public static long getStackSize() {
    return SchedulerRegistry.STACK_SIZE;
  }

  public static void throwNotInitialized() {
    // Always throws, so callers such as UninitializedSchedulerSource never get a value back.
    throw new IllegalStateException("SnapScheduling not initialized. Please call SnapRxPluginsHelper.installDefaultSchedulers() before first scheduler access (or use SnapSchedulingRule in unit tests)");
  }

  static {
    Runtime.getRuntime().availableProcessors();
    new LinkedHashMap();
    // STACK_SIZE, the feature and LOCK are assigned before any memoized factory is built, since
    // the factories read them.
    STACK_SIZE = 0L;
    schedulingFeature = new Feature(FeatureOwner.SCHEDULING);
    LOCK = new Object();
    Intrinsics2.checkNotNullExpressionValue(
        Memoizer.memoize(SchedulerRegistry::createNetworkScheduler),
        "memoize {\n        val pr\u2026ory.executor = it }\n    }"
    );
    // The three memoized values kept in fields are the ones other code reaches through
    // SchedulerRegistry.
    singleCpuScheduler = Memoizer.memoize(SchedulerRegistry::createSingleCpuScheduler);
    Intrinsics2.checkNotNullExpressionValue(
        singleCpuScheduler,
        "memoize {\n        create\u2026THREAD_PRIORITY, 1)\n    }"
    );
    backgroundScheduler = Memoizer.memoize(SchedulerRegistry::createScheduledScheduler);
    Intrinsics2.checkNotNullExpressionValue(
        backgroundScheduler,
        "memoize {\n        create\u2026RITY_BACKGROUND, 1)\n    }"
    );
    timerScheduler = Memoizer.memoize(SchedulerRegistry::createSingleTimerScheduler);
    Intrinsics2.checkNotNullExpressionValue(
        timerScheduler,
        "memoize {\n        val si\u2026Scheduler(executor)\n    }"
    );
    Intrinsics2.checkNotNullExpressionValue(
        Memoizer.memoize(SchedulerRegistry::createAnrScheduler),
        "memoize {\n        Delega\u2026        )\n        )\n    }"
    );
    final MemoizedValue inflationScheduler = Memoizer.memoize(SchedulerRegistry::createInflationScheduler);
    Intrinsics2.checkNotNullExpressionValue(
        inflationScheduler,
        "memoize {\n            cr\u20261\n            )\n        }"
    );
    new DelegatingProvider(inflationScheduler);
    Intrinsics2.checkNotNullExpressionValue(
        Memoizer.memoize(SchedulerRegistry::createQsHandler),
        "memoize {\n        create\u2026ND_THREAD_PRIORITY)\n    }"
    );
    Intrinsics2.checkNotNullExpressionValue(
        Memoizer.memoize(SchedulerRegistry::createLocationHandler),
        "memoize {\n        create\u2026ND_THREAD_PRIORITY)\n    }"
    );
    Intrinsics2.checkNotNullExpressionValue(
        Memoizer.memoize(SchedulerRegistry::createNativeNetworkThread),
        "memoize {\n        create\u2026RK_THREAD_PRIORITY)\n    }"
    );
  }
}
