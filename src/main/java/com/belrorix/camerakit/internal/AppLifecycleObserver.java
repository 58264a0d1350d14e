/*
 * Lifecycle observer that stores the current wall-clock time as the session tracker's foreground
 * time on every resume; the pause callback reads the clock but keeps nothing.
 */
package com.belrorix.camerakit.internal;

import androidx.lifecycle.LifecycleObserver;

public final class AppLifecycleObserver implements LifecycleObserver {

    /**
     * Both callbacks cast this to SessionTrackerHolder to reach the tracker, so it must be that
     * type when a callback runs.
     */
    private final MarkerInterface2 sessionHolder;

    public AppLifecycleObserver(MarkerInterface2 sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    // The clock is read here, but only the foreground time is stored.
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public void onApplicationBackground() {
        ((ObjectMapperHolder) ((Marker2) ((SessionTrackerHolder) sessionHolder).tracker.clockProvider.get())).getClass();
        // Nothing is stored on pause, so foregroundTimeMillis keeps the time of the last resume.
        System.currentTimeMillis();
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void onApplicationForeground() {
        SessionTracker tracker = ((SessionTrackerHolder) sessionHolder).tracker;
        ((ObjectMapperHolder) tracker.clockProvider.get()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Overwritten on every resume, so it holds the latest return to the foreground.
        tracker.foregroundTimeMillis = currentTimeMillis;
    }
}
