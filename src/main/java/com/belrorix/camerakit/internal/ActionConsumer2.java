/*
 * Marker interface that narrows the RxJava Consumer type and adds no methods.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public interface ActionConsumer2 extends Consumer {
}
