/*
 * Subscriber variant whose tryOnNext reports with a boolean whether it took a value.
 */
package com.belrorix.camerakit.internal;

public interface FilterPredicate2 extends ProcessorSubscriber {

  boolean tryOnNext(Object value);
}
