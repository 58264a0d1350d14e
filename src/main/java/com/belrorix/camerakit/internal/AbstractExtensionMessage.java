package com.belrorix.camerakit.internal;

public abstract class AbstractExtensionMessage extends GeneratedMessageLite {}
