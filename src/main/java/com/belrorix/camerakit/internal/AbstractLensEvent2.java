package com.belrorix.camerakit.internal;

public abstract class AbstractLensEvent2 extends GeneratedMessageLite {
}
