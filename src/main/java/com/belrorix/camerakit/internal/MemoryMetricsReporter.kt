/*
 * Samples device-wide and process memory each time stateUpdates is read and reports them to the
 * sink as two MemoryEvent values. frameStream hands this reporter to AttachableBinder to create a
 * binding.
 */
package com.belrorix.camerakit.internal

import android.app.ActivityManager
import android.content.Context

import java.util.concurrent.TimeUnit

/**
 * Collects memory usage metrics and sends them to [BusinessMetricEventReporter].
 */
internal class MemoryMetricsReporter(
    private val context: Context,
    private val sink: BusinessMetricEventReporter,
    private val clock: TimeoutConverter,
    private val runtime: Runtime
) : DiagnosticsAttachable {

    override val frameStream: Observable2
        get() = AttachableBinder.createBinding(this)

    override val stateUpdates: Disposable
        get() {
            // The timestamp is read once, so the system event and the runtime event carry the same
            // value.
            val timestamp = clock.toMillis(TimeUnit.MILLISECONDS)
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .apply {
                    // getMemoryInfo fills the new MemoryInfo in place. totalMem and availMem are
                    // device-wide byte counts.
                    ActivityManager.MemoryInfo().let { memoryInfo ->
                        getMemoryInfo(memoryInfo)
                        sink.report(
                            MemoryEvent(
                                type = "system",
                                total = memoryInfo.totalMem,
                                available = memoryInfo.availMem,
                                timestampMillis = timestamp
                            )
                        )
                    }
                }
            // The runtime values describe the process heap: totalMemory is the heap currently
            // allocated and freeMemory is the unused part of it, not the maximum heap size.
            sink.report(
                MemoryEvent(
                    type = "runtime",
                    total = runtime.totalMemory(),
                    available = runtime.freeMemory(),
                    timestampMillis = timestamp
                )
            )
            // All sampling happens inside the getter, and the returned disposable has nothing to
            // release.
            return NoOpDisposable.INSTANCE
        }
}
