package com.belrorix.camerakit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.belrorix.camerakit.internal.Intrinsics2;
import com.belrorix.camerakit.internal.MotionEventSplitFixer;

public final class MotionEventSplitFixFrameLayout
    extends FrameLayout {
   public final MotionEventSplitFixer splitFixer = new MotionEventSplitFixer();

    public MotionEventSplitFixFrameLayout(Context context, AttributeSet attributeSet) {
      Intrinsics2.checkNotNullParameter(context, "context");
      this(context, attributeSet, 0);
    }

    public MotionEventSplitFixFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
      Intrinsics2.checkNotNullParameter(context, "context");
      super(context, attributeSet, defStyle);
    }

   @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
      Intrinsics2.checkNotNullParameter(motionEvent, "ev");
      // The event from fix is recycled in finally, even if dispatch throws. Neither this method
      // nor its children may keep it after dispatch returns.
      MotionEvent fixedEvent = this.splitFixer.fix(motionEvent);

      boolean handled;
      try {
         handled = super.dispatchTouchEvent(fixedEvent);
      } finally {
         fixedEvent.recycle();
      }

      return handled;
   }
}
