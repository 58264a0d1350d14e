/*
 * Routes every touch event through a copy produced by a shared MotionEventCopier before the normal
 * FrameLayout dispatch, so children see the copy instead of the original.
 */
package com.belrorix.camerakit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.belrorix.camerakit.support.widget.MotionEventCopier;

import kotlin.jvm.internal.Intrinsics;

public final class MotionEventSplitFixFrameLayout
    extends FrameLayout {
   /**
    * One copier per layout instance, reused for each event.
    */
   public final MotionEventCopier splitFixer = new MotionEventCopier();

    public MotionEventSplitFixFrameLayout(Context context, AttributeSet attributeSet) {
      // Delegates with a default style of 0. This two-argument form is the constructor Android
      // calls when inflating the view from XML.
      this(context, attributeSet, 0);
      Intrinsics.checkNotNullParameter(context, "context");
    }

    public MotionEventSplitFixFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
      super(context, attributeSet, defStyle);
      Intrinsics.checkNotNullParameter(context, "context");
    }

   @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
      Intrinsics.checkNotNullParameter(motionEvent, "ev");
      // The copied event is recycled in finally, even if dispatch throws. Neither this method
      // nor its children may keep it after dispatch returns.
      MotionEvent fixedEvent = this.splitFixer.copyEvent(motionEvent);

      boolean handled;
      try {
         handled = super.dispatchTouchEvent(fixedEvent);
      } finally {
         fixedEvent.recycle();
      }

      return handled;
   }
}
