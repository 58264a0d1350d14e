package com.belrorix.camerakit.internal;

public abstract class AbstractCameraEvent extends GeneratedMessageLite {
}
