/*
 * Serializable factory for seeded 128-bit Murmur3 hashers; instances with the same seed are equal.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class Murmur3Hash128Function extends AbstractHashFunction implements Serializable {
    /**
     * The shared default instance uses seed zero.
     */
    public static final Murmur3Hash128Function DEFAULT = new Murmur3Hash128Function(0);
    public final int seed;

    static {
        new Murmur3Hash128Function(Startup.startTimeMillis);
    }

    public Murmur3Hash128Function(int i) {
        this.seed = i;
    }

    /**
     * Every call returns a new hasher initialised with this function's seed.
     */
    public final ByteSink newHasher() {
        return new Murmur3Hasher(this.seed);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Murmur3Hash128Function) && this.seed == ((Murmur3Hash128Function) obj).seed;
    }

    @Override
    public final int hashCode() {
        // XORs the seed with the class's hash, so instances with equal seeds hash the same, in
        // keeping with equals.
        return this.seed ^ Murmur3Hash128Function.class.hashCode();
    }

    @Override
    public final String toString() {
        return TextAppender.appendToString(new StringBuilder("Hashing.murmur3_128("), this.seed, ")");
    }
}
