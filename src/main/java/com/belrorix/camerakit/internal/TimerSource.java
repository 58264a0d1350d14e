/*
 * Interface that extends the RxJava Consumer without adding methods.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public interface TimerSource extends Consumer {
}
