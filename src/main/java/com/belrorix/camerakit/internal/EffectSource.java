/*
 * Interface exposing a frame stream as an Observable and state updates as a Disposable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public interface EffectSource {

    Observable getFrameStream();

    Disposable getStateUpdates();
}
