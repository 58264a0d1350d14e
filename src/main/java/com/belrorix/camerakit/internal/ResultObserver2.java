package com.belrorix.camerakit.internal;

public interface ResultObserver2 {

    void onSubscribe(Disposable2 disposable);

    void onNext(Object result);

    void onError(Throwable throwable);

    void onComplete();
}
