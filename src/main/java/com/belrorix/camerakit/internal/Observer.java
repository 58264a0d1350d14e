/*
 * Callback interface for the completion, error and subscription events of a reactive source.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);
}
