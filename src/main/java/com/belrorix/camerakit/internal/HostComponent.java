/*
 * Exposes an RxJava Observable host together with a Consumer.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public interface HostComponent {
    Observable getHost();
    Consumer getConsumer();
}
