package com.belrorix.camerakit.internal;

public abstract class SourceProvider {
    /**
     * Subclasses return a PickResult on each call.
     */
    public abstract PickResult provide();
}
