/*
 * Callback interface that receives items, an error, or completion from a source.
 */
package com.belrorix.camerakit.internal;

public interface Observer2 {
    void onComplete();

    void onError(Throwable t);

    void onNext(Object any);
}
