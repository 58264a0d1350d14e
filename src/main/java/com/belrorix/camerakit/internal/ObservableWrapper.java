/*
 * Subscribes the maybe source anew for each observer and wraps the observer in a
 * MaybeToSingleObserver together with the stored value.
 */
package com.belrorix.camerakit.internal;

public final class ObservableWrapper extends Observable3 {
    public final MaybeSource source;
    public final Object value;

    @Override
    public final void subscribeActual(Observer3 observer) {
        ((ReactiveSingle) source).subscribe(new MaybeToSingleObserver(observer, value));
    }

    public ObservableWrapper(MaybeSource source, Object value) {
        this.source = source;
        this.value = value;
    }
}
