package com.belrorix.camerakit.internal;

public abstract class AbstractCameraMessage extends GeneratedMessageLite {}
