/*
 * Holds a clock, a mutable count and a limit, each paired with a FrameCoordinator built from the
 * same window length.
 */
package com.belrorix.camerakit.internal;

public final class SlidingWindowCounter {

    public final TimeSource clock;
    public int count;
    public final FrameCoordinator countWindow;
    public int limit;
    public final FrameCoordinator limitWindow;
    public final long windowMillis;

    public SlidingWindowCounter(DefaultTimeSource clock, int count, int limit, long window) {
        super();
        this.clock = clock;
        this.count = count;
        this.countWindow = new FrameCoordinator(window);
        this.limit = limit;
        this.limitWindow = new FrameCoordinator(window);
        // windowMillis takes 0 whatever window is passed; the window length is held only by the
        // two coordinators.
        this.windowMillis = 0L;
    }

}
