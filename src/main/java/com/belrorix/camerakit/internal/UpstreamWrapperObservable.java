package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class UpstreamWrapperObservable extends Observable4 {
    public final Observable4 source;

    public UpstreamWrapperObservable(Observable4 source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
