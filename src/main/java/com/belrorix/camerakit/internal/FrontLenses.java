package com.belrorix.camerakit.internal;

import java.util.List;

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
        if (NullChecks2.areEqual(this.lenses, frontLenses.lenses)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.lenses.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectAppender.appendToString(new StringBuilder("Front(lenses="), this.lenses, ')');
    }
}
