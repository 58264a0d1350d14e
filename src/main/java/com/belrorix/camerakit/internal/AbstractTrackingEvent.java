package com.belrorix.camerakit.internal;

public abstract class AbstractTrackingEvent extends GeneratedMessageLite {
}
