package com.belrorix.camerakit.internal;

public abstract class AbstractStreamPart extends GeneratedMessageLite {
}
