/*
 * Marker interface that extends RxJava's Consumer and adds no members.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public interface LensEventConsumer extends Consumer {
}
