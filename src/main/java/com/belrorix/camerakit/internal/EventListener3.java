/*
 * Callback interface that receives an RxJava Observer with each event.
 */
package com.belrorix.camerakit.internal;

public interface EventListener3 {
    void onEvent(io.reactivex.rxjava3.core.Observer ev);
}
