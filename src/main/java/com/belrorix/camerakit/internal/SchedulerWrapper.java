/*
 * Interface that extends RxJava's Consumer and adds no methods.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public interface SchedulerWrapper extends Consumer {
}
