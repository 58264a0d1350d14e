package com.belrorix.camerakit.internal;

public abstract class AbstractMessage3 extends GeneratedMessageLite {}
