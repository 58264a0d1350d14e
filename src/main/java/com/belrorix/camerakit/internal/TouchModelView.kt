/*
 * Applies incoming models to a view. A DisabledModel turns touch off, and if a press is in
 * progress it waits until the gesture ends. An InteractiveState routes touches to its handler,
 * syncs the margins to its window rectangle and re-enables the view. The touch listener and
 * onTouchEvent share pressed and disablePending, and whichever of them sees UP or CANCEL first
 * completes a deferred disable.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class TouchModelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    ViewStateListener {

    /**
     * This is set when a disable arrives mid-press and is cleared by the next InteractiveState.
     */
    private var disablePending = false
    private var pressed = false

    override fun accept(model: Emitter) = bindModel(model)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if ((event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)
            && disablePending
        ) {
            setOnTouchListener(null)
            pressed = false
            isEnabled = false
        }
        return super.onTouchEvent(event)
    }

    private fun bindModel(model: Emitter) {
        when (model) {
            is DisabledModel -> {
                // Removing the listener mid-press would stop the handler from seeing the release,
                // so the disable waits.
                if (pressed) disablePending = true else {
                    setOnTouchListener(null)
                    isEnabled = false
                }
            }
            is InteractiveState -> {
                setOnTouchListener { view, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) pressed = true
                    else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                        pressed = false
                        if (disablePending) {
                            setOnTouchListener(null)
                            isEnabled = false
                        }
                    }
                    model.touchHandler.map(view, event)
                }
                // The cast fails unless the parent supplies MarginLayoutParams.
                with(layoutParams as ViewGroup.MarginLayoutParams) {
                    val rect = model.windowRect
                    if (bottomMargin != rect.bottom || topMargin != rect.top || leftMargin != rect.left
                        || rightMargin != rect.right) {
                        setMargins(rect.left, rect.top, rect.right, rect.bottom)
                    }
                    layoutParams = this
                }
                disablePending = false
                isEnabled = true
            }
        }
    }
}
