/*
 * Reports display 0 to a single callback. register stores the callback, starts listening on the
 * DisplayManager with the handler from BuildInfo, and pushes display 0 at once. Later changes to
 * display 0 are pushed again. dispose unregisters the listener and drops the callback, so a late
 * change event finds null and does nothing.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;

public final class DisplayListenerHelper implements DisplayRegistration, DisplayManager.DisplayListener {
    public DisplayCallback callback;
    public final DisplayManager displayManager;

    public static DisplayListenerHelper fromContext(Context context) {
        // Returns null when the context gives no display service, so callers must check the
        // result.
        DisplayManager manager = (DisplayManager) context.getSystemService("display");
        return manager != null ? new DisplayListenerHelper(manager) : null;
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        DisplayCallback callback = this.callback;
        // Only changes to display id 0 are forwarded; added and removed events are ignored.
        if (callback != null && i == 0) {
            callback.accept(displayManager.getDisplay(0));
        }
    }

    @Override
    public final void dispose() {
        displayManager.unregisterDisplayListener(this);
        callback = null;
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }

    @Override
    public final void register(DisplayCallback displayCallback) {
        callback = displayCallback;
        displayManager.registerDisplayListener(this, BuildInfo.getHandler(null));
        displayCallback.accept(displayManager.getDisplay(0));
    }

    public DisplayListenerHelper(DisplayManager displayManager2) {
        displayManager = displayManager2;
    }
}
