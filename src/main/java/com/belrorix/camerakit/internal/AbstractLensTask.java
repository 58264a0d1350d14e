package com.belrorix.camerakit.internal;

public abstract class AbstractLensTask extends GeneratedMessageLite {
}
