/*
 * Value request that carries an update interval in milliseconds and a distance filter in meters,
 * with equality, hashing and text over both fields.
 */
package com.belrorix.camerakit.internal;

public final class StartUpdatingRequest extends AbstractSimpleTask {
    public final float distanceFilterMeters;
    public final long updateIntervalMillis;

    public StartUpdatingRequest(long j, float f) {
        super(0);
        this.updateIntervalMillis = j;
        this.distanceFilterMeters = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartUpdatingRequest)) {
            return false;
        }
        StartUpdatingRequest startUpdatingRequest = (StartUpdatingRequest) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (this.updateIntervalMillis == startUpdatingRequest.updateIntervalMillis && Float.compare(this.distanceFilterMeters, startUpdatingRequest.distanceFilterMeters) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination of the two field hashes.
        return (Long.hashCode(this.updateIntervalMillis) * 31) + Float.hashCode(this.distanceFilterMeters);
    }

    public String toString() {
        return "StartUpdating(updateIntervalMillis=" + this.updateIntervalMillis + ", distanceFilterMeters=" + this.distanceFilterMeters + ')';
    }
}
