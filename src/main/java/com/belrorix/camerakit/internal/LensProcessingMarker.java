/*
 * Marker interface that adds nothing to the RxJava Predicate it extends.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;

public interface LensProcessingMarker extends Predicate {
}
