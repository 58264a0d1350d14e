/*
 * Contract for a type that exposes its component as an RxJava Observable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public interface ComponentProvider2 {
    Observable getComponent();
}
