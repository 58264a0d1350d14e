/*
 * Observer contract with subscription, per-result, error and completion callbacks.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultObserver2 {

    void onSubscribe(Disposable disposable);

    void onNext(Object result);

    void onError(Throwable throwable);

    void onComplete();
}
