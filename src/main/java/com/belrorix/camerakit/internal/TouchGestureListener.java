/*
 * Callback contract receiving touch gesture phases and raw motion events; onScroll returns a
 * boolean to its caller.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;

public interface TouchGestureListener {
    void onCancel();
    void onLongPress();
    boolean onScroll(float distanceX, float distanceY);
    void onTouchStart();
    void onTouchEnd();
    void onTouchEvent(MotionEvent event);
}
