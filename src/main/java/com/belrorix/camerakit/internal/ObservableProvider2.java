/*
 * Contract that turns an AbstractCompletableTask request into an RxJava Observable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public interface ObservableProvider2 {
    Observable observe(AbstractCompletableTask request);
}
