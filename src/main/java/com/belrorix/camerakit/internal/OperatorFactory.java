/*
 * Single-method factory that turns a Flowable source into a Publisher.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;

public interface OperatorFactory {
    Publisher create(Flowable source);
}
