package com.belrorix.camerakit.internal;

public abstract class AbstractDataMessage extends GeneratedMessageLite {
}
