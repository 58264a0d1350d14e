/*
 * Labeled type that also supplies an RxJava Observable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public interface ObservableProvider3 extends Labeled {
   Observable getObservable();
}
