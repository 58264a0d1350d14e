package com.belrorix.camerakit.internal;

public abstract class AbstractEventMessage extends GeneratedMessageLite {}
