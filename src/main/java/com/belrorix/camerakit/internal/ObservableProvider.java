/*
 * Single-method interface for anything that exposes an RxJava Observable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public interface ObservableProvider {
    Observable getObservable();
}
