package com.belrorix.camerakit.internal;

public abstract class AbstractStatus extends GeneratedMessageLite {
}
