/*
 * Decorates a timeline so that every period and window it hands out is flagged as a placeholder.
 * Both getters first fill the caller's object through the wrapped timeline, then set the flag and
 * return that same object.
 */
package com.belrorix.camerakit.internal;

public final class TimelineWrapper extends TimelineDecorator {
    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        period.placeholder = true;
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long positionOffsetUs) {
        timeline.getWindow(windowIndex, window, positionOffsetUs);
        window.placeholder = true;
        return window;
    }

    public TimelineWrapper(MediaTimeline timeline) {
        super(timeline);
    }
}
