/*
 * Disposable holding a non-null value. The held value becoming null is the disposed state, and the
 * old value is passed once to onValue when that happens.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ValueHolder3
extends AtomicReference implements Disposable {
    public ValueHolder3(Object value) {
        super(value);
        Objects.requireNonNull(value, "value is null");
    }

    @Override
    public final boolean isDisposed() {
        return super.get() == null;
    }

    @Override
    public final void dispose() {
        // The read skips the write when the holder is already disposed. getAndSet ensures that
        // only one of several racing callers receives the value and runs onValue.
        if (super.get() != null) {
            Object o = super.getAndSet(null);
            if (o != null) {
                this.onValue(o);
            }
        }
    }

    public abstract void onValue(Object value);
}
