package com.belrorix.camerakit.internal;

public abstract class AbstractMessage6
   extends GeneratedMessageLite{ }
