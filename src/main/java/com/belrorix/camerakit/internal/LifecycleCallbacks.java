/*
 * Callback contract for start, resume, pause and stop lifecycle events.
 */
package com.belrorix.camerakit.internal;

public interface LifecycleCallbacks {
    void onStop();

    void onPause();

    void onResume();

    void onStart();
}
