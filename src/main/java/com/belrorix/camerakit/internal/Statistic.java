/*
 * Immutable summary of a sample set (min, max, average, standard deviation and sample count) with
 * value equality, hashing and text.
 */
package com.belrorix.camerakit.internal;

public final class Statistic {
    public final double min;
    public final double max;
    public final double average;
    public final double standardDeviation;
    public final long samples;

    public Statistic(double min, double max, double average, double standardDeviation, long samples) {
        this.min = min;
        this.max = max;
        this.average = average;
        this.standardDeviation = standardDeviation;
        this.samples = samples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Statistic)) {
            return false;
        }
        Statistic statistic = (Statistic) obj;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0, which
        // matches the Double.hashCode used for min.
        if (Double.compare(this.min, statistic.min) != 0) {
            return false;
        }
        if (Double.compare(this.max, statistic.max) != 0) {
            return false;
        }
        if (Double.compare(this.average, statistic.average) != 0) {
            return false;
        }
        if (Double.compare(this.standardDeviation, statistic.standardDeviation) != 0) {
            return false;
        }
        return this.samples == statistic.samples;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step combining the next field with the
        // running result and 31 through HashUtil.combineHash; the samples hash is added last
        // without a multiplier.
        int result = Double.hashCode(this.min) * 31;
        int withMax = HashUtil.combineHash(this.max, result, 31);
        int withAverage = HashUtil.combineHash(this.average, withMax, 31);
        int withDeviation = HashUtil.combineHash(this.standardDeviation, withAverage, 31);
        return Long.hashCode(this.samples) + withDeviation;
    }

    @Override
    public final String toString() {
        // Produces Statistic(min=..., max=..., average=..., standardDeviation=..., samples=...),
        // with StringBuilders appending samples and the closing parenthesis.
        return StringBuilders.appendAndClose(new StringBuilder("Statistic(min=").append(this.min).append(", max=").append(this.max)
                .append(", average=").append(this.average).append(", standardDeviation=").append(this.standardDeviation)
                .append(", samples="), this.samples, ')');
    }
}
