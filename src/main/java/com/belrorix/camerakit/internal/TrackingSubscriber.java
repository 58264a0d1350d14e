package com.belrorix.camerakit.internal;

import org.reactivestreams.Subscriber;

/**
 * Reactive Streams Subscriber subtype that adds no methods of its own.
 */
public interface TrackingSubscriber extends Subscriber {
}
