package com.belrorix.camerakit.internal;

public interface Observer {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Disposable2 disposable);
}
