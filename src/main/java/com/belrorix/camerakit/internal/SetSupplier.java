package com.belrorix.camerakit.internal;

import java.util.Set;

public final class SetSupplier extends LambdaBase implements ValueProvider3 {
    public final Set set;

    public SetSupplier(final Set set) {
        super(0);
        this.set = set;
    }

    @Override
    public final Object get() {
        // Returns the same Set instance on every call, not a copy.
        return set;
    }
}
