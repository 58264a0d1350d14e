package com.belrorix.camerakit.internal;

public abstract class AbstractLensResult extends GeneratedMessageLite {
}
