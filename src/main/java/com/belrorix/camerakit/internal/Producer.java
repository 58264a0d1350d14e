package com.belrorix.camerakit.internal;

public interface Producer extends ValueProvider3 {}
