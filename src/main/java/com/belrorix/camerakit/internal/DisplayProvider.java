/*
 * DisplaySource backed by a WindowManager. Each request hands the callback the default display
 * synchronously, and release has no work to do.
 */
package com.belrorix.camerakit.internal;

import android.view.WindowManager;

public final class DisplayProvider implements DisplaySource {

    public final WindowManager windowManager;

    public DisplayProvider(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @Override public final void provideDisplay(DisplayCallback callback) {
        callback.onDisplay(this.windowManager.getDefaultDisplay());
    }

    @Override public final void release() {
    }
}
