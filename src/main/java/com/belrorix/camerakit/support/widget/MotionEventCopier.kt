/*
 * Copies a touch event into a newly obtained `MotionEvent`, taking every pointer's properties and
 * coordinates and every header field from the source. The only field not copied is the down time,
 * which is the event time of the last `ACTION_DOWN` this instance saw. Copies within one gesture
 * therefore share it, and events copied before any down use 0. Each call returns a new obtained
 * event, and by Android convention the caller should recycle it.
 */
package com.belrorix.camerakit.support.widget

import android.view.MotionEvent

/**
 * Copies the incoming motion events into new ones, without altering the original ones.
 * The down time of each copy is the event time of the last [MotionEvent.ACTION_DOWN] seen.
 */
internal class MotionEventCopier : (MotionEvent) -> MotionEvent {
    /**
     * Shared across calls, so a single instance should see each gesture's events in order.
     */
    private var downTime: Long = 0L

    fun copyEvent(event: MotionEvent): MotionEvent {
        // Set before copying, so a down event's copy has down time equal to its own event time.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            downTime = event.eventTime
        }
        val pointerCount = event.pointerCount
        // Sized to the pointer count, and every slot is filled in the loop below.
        val pointerProperties = arrayOfNulls<MotionEvent.PointerProperties>(pointerCount)
        val pointerCoords = arrayOfNulls<MotionEvent.PointerCoords>(pointerCount)
        for (pointerIndex in 0 until pointerCount) {
            pointerProperties[pointerIndex] =
                MotionEvent.PointerProperties().apply {
                    event.getPointerProperties(pointerIndex, this)
                }
            pointerCoords[pointerIndex] =
                MotionEvent.PointerCoords().apply {
                    event.getPointerCoords(pointerIndex, this)
                }
        }

        return MotionEvent.obtain(
            downTime,
            event.eventTime,
            event.action,
            event.pointerCount,
            pointerProperties,
            pointerCoords,
            event.metaState,
            event.buttonState,
            event.xPrecision,
            event.yPrecision,
            event.deviceId,
            event.edgeFlags,
            event.source,
            event.flags
        )
    }

    /**
     * Lets the copier be passed wherever a `(MotionEvent) -> MotionEvent` function is expected.
     */
    override fun invoke(event: MotionEvent): MotionEvent = copyEvent(event)
}
