/*
 * Extends Provider with a way to start tracking through a Tracker and get a Closeable back. The
 * Tracker gets a TrackingRequirements value and a Consumer listener and returns its own Closeable.
 * TrackingRequirements is an immutable pair of an update interval and its TimeUnit, with value
 * equality, hashing and a readable toString.
 */
package app.media.picker;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Provider of object tracking.
 */
public interface TrackingProvider extends Provider {

    /**
     * @param tracker to track objects with.
     * @return a {@link Closeable} for the started tracking.
     */
    Closeable startTracking(Tracker tracker);

    /**
     * Tracker for objects.
     */
    interface Tracker {

        /**
         * @param requirements for tracking objects.
         * @param onStartedListener listener to notify.
         * @return a {@link Closeable} for the tracking.
         */
        Closeable track(TrackingRequirements requirements, Consumer onStartedListener);

        /**
         * Interval between tracking updates and its time unit.
         */
        final class TrackingRequirements {

            /**
             * Kept as given; the constructor does no range check, so zero or negative values are
             * stored unchanged.
             */
            private final long updateInterval;
            private final TimeUnit updateIntervalTimeUnit;

            /**
             * No validation; both arguments are stored as passed.
             */
            public TrackingRequirements(long updateInterval, TimeUnit updateIntervalTimeUnit) {
                this.updateInterval = updateInterval;
                this.updateIntervalTimeUnit = updateIntervalTimeUnit;
            }

            public final long getUpdateInterval() {
                return this.updateInterval;
            }

            public final TimeUnit getUpdateIntervalTimeUnit() {
                return this.updateIntervalTimeUnit;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                Class<?> otherClass = obj != null ? obj.getClass() : null;
                // Needs an exact class match; a null obj gives a null class and returns false.
                if (!TrackingProvider.Tracker.TrackingRequirements.class.equals(otherClass)) {
                    return false;
                }
                TrackingRequirements trackingRequirements = (TrackingRequirements) obj;
                // Intervals are compared as raw numbers without converting units, so 1 SECONDS and
                // 1000 MILLISECONDS are not equal.
                if (this.updateInterval != trackingRequirements.updateInterval) {
                    return false;
                }
                // Objects.equals lets two null units compare equal.
                if (!Objects.equals(this.updateIntervalTimeUnit, trackingRequirements.updateIntervalTimeUnit)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For 5 SECONDS the result is 5 * 31 + SECONDS.hashCode(). Enum hash codes come
                // from identity, so the value is consistent within a run but can differ between
                // processes.
                int result = Long.hashCode(this.updateInterval);
                result = result * 31;
                result += this.updateIntervalTimeUnit.hashCode();
                return result;
            }

            @Override
            public String toString() {
                // For example, 5 SECONDS prints as TrackingRequirements(updateInterval=5,
                // updateIntervalTimeUnit=SECONDS).
                return "TrackingRequirements(updateInterval=" + this.updateInterval + ", updateIntervalTimeUnit=" + this.updateIntervalTimeUnit + ")";
            }
        }
    }
}
