package com.belrorix.camerakit.internal;

public interface TrackingSubscriber extends Subscriber {
}
