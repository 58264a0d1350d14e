/*
 * Base Flowable that wraps an upstream source and fails at construction with NullPointerException
 * "source is null" when the source is missing.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import io.reactivex.rxjava3.core.Flowable;

public abstract class UpstreamWrapperObservable extends Flowable {
    public final Flowable source;

    public UpstreamWrapperObservable(Flowable source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
