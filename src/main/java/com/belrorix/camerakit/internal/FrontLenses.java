/*
 * Value type wrapping a list of lenses, which items returns unchanged. Equality, hashing and text
 * are derived from that list alone.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FrontLenses extends AbstractListProvider {
    public final List lenses;

    public FrontLenses(List lenses) {
        super(0);
        this.lenses = lenses;
    }

    @Override
    public final List items() {
        return this.lenses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrontLenses)) {
            return false;
        }
        FrontLenses frontLenses = (FrontLenses) obj;
        // Intrinsics.areEqual compares the lists with equals and treats two null lists as equal.
        if (Intrinsics.areEqual(this.lenses, frontLenses.lenses)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.lenses.hashCode();
    }

    /**
     * A list [a, b] renders as Front(lenses=[a, b]).
     */
    @Override
    public final String toString() {
        return "Front(lenses=" + this.lenses + ')';
    }
}
