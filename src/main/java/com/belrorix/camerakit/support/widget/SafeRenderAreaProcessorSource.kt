/*
 * Publishes, as a Rect, the part of a camera layout that lies between the flip-facing button and
 * the capture button. schedule treats the processor as an EventSource and subscribes to it. Each
 * listen call sends the area at once and again whenever the layout's bounds change. The returned
 * Closeable removes the layout listener. The layout is held only through a WeakReference, and
 * listen returns Closeables.empty() once the layout is gone.
 */
package com.belrorix.camerakit.support.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.belrorix.camerakit.common.Consumer
import app.media.picker.EventSource
import processing.Processor
import app.media.picker.Scheduler
import java.io.Closeable
import java.lang.ref.WeakReference

internal class SafeRenderAreaProcessorSource(cameraLayout: CameraLayout) : Scheduler {

    private val layoutRef = WeakReference(cameraLayout)

    override fun schedule(p: Processor): Closeable {
        // Throws ClassCastException if the processor is not an EventSource.
        return observeSafeRenderArea(p as EventSource)
    }

    fun observeSafeRenderArea(processor: EventSource): Closeable {
        return processor.subscribeEvents(object : EventSource.EventListener {
            override fun listen(listener: Consumer<Rect>): Closeable {
                //returns the camera layout
                val cameraLayout = layoutRef.get() ?: return Closeables.empty()
                //get the activity instance
                val activity = Contexts.findActivity(cameraLayout)
                // Sends the current area straight away, so a listener does not wait for a layout
                // change.
                publishRenderArea(cameraLayout, activity, listener)
                //register the change state listener
                val onLayoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        publishRenderArea(cameraLayout, activity, listener)
                    }
                }
                //listen for layout changes
                cameraLayout.addOnLayoutChangeListener(onLayoutChangeListener)
                return Closeable {
                    cameraLayout.removeOnLayoutChangeListener(onLayoutChangeListener)
                }
            }
        })
    }

    private fun publishRenderArea(cameraLayout: CameraLayout, activity: Activity, listener: Consumer<Rect>) {
        val rect = Rect()
        // Nothing is published while the layout has no visible part.
        if (cameraLayout.getGlobalVisibleRect(rect)) {
            val rect2 = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect2)
            val i = rect2.top
            // top of the visible window frame, subtracted from the button coordinates below
            if (cameraLayout.flipFacingButton.getGlobalVisibleRect(rect2)) {
                // Converts to offsets from the top of the window's visible frame. For example, a
                // frame top of 80 and a button bottom of 300 give rect.top 220. Left and right
                // stay in global coordinates.
                rect.top = rect2.bottom - i
            }
            if (cameraLayout.captureButton.getGlobalVisibleRect(rect2)) {
                rect.bottom = rect2.top - i
            }
            listener.accept(rect)
        }
    }
}
