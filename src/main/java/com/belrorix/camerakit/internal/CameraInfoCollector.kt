/*
 * Samples battery state on demand: getStateUpdates reads the capacity and charging status from the
 * system BatteryManager, stamps them with the clock and emits one BatteryEvent to the sink.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.os.BatteryManager
import java.util.concurrent.TimeUnit

class CameraInfoCollector(
    private val context: Context,
    private val sink: EventSink,
    private val clock: TimeoutConverter
) : EffectSource {

    /**
     * This is computed on every read, so each access calls createBinding anew.
     */
    override val frameStream: Observable2
        get() = AttachableBinder.createBinding(this)

    override fun getStateUpdates(): Disposable2 {
        val eventTime = clock.toMillis(TimeUnit.MILLISECONDS)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val isBatteryCharging = batteryManager.isCharging
        sink.emit(
            BatteryEvent(
                eventTime = eventTime,
                batteryLevel = batteryLevel,
                isBatteryCharging = isBatteryCharging
            )
        )
        // The emission is synchronous, so the returned handle has nothing left to cancel.
        return DisposedSingleton.INSTANCE
    }
}
