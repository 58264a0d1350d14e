/*
 * Generic immutable triple with null-safe component equality, a 31-based hash and a parenthesised
 * toString.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    /**
     * Components are stored as given, nulls included; serialization succeeds only if each non-null
     * component is itself serializable.
     */
    public Triple(A obj, B obj2, C obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test ignores type arguments, so triples with equal components are equal
        // whatever their declared types.
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        if (!Intrinsics.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls hash to 0; with first hashing to 1, second null and third hashing to 2, the result
        // is ((1*31 + 0)*31) + 2 = 963.
        A a = this.first;
        int i = 0;
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Prints, for example, (1, null, 2).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
