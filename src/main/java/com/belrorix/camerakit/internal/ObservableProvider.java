package com.belrorix.camerakit.internal;

/**
 * Implementations expose their stream as an Observable2 through getObservable.
 */
public interface ObservableProvider {
    Observable2 getObservable();
}
