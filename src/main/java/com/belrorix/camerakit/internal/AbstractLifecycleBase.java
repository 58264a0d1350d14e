package com.belrorix.camerakit.internal;

public abstract class AbstractLifecycleBase extends my1 {}
