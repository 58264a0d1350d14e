/*
 * Contract for building an RxJava Observable from an AbstractBaseOnly input.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public interface SourceFactory {
    Observable createSource(AbstractBaseOnly abstractBaseOnlyVar);
}
