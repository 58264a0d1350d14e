/*
 * Serializable pair of two nullable values, exposed both as first/second and as left/right, with
 * equality, hash and text form built from both values. Serialization succeeds only if both values
 * are serializable themselves.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getLeft() {
        return this.first;
    }

    public final Object getRight() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair2)) {
            return false;
        } else {
            Pair2 pair = (Pair2) other;
            // Intrinsics.areEqual is null-safe, so two pairs holding nulls in the same positions
            // are equal.
            if (!Intrinsics.areEqual(this.first, pair.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, pair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        int firstHash;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }

        // Example: first null and second "a" give 0 * 31 + 97 = 97, since "a".hashCode() is 97.
        int result = firstHash * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }

        return result + secondHash;
    }

    @Override
    public final String toString() {
        // The text form is "(first, second)", for example "(1, null)".
        return "(" + this.first + ", " + this.second + ')';
    }
}
