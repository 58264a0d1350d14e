/*
 * Observer-style callback for subscription, items, errors and completion.
 */
package com.belrorix.camerakit.internal;

public interface FrameCallback {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(UpstreamHandle handle);
}
