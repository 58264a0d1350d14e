/*
 * Maps an RxJava Observable to an EventListener3 through its single method.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public interface Converter {
    EventListener3 map(Observable provider);
}
