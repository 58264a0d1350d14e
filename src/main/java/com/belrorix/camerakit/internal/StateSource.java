/*
 * Gives access to a state stream as an RxJava Flowable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Flowable;

public interface StateSource {
    Flowable getState();
}
