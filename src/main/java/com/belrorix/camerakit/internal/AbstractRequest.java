package com.belrorix.camerakit.internal;

public abstract class AbstractRequest extends GeneratedMessageLite {
}
