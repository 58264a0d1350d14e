package com.belrorix.camerakit.internal;

public abstract class SharedSchedulers {
    /**
     * Both slots are volatile, so a value set on one thread is visible to the others.
     */
    public static volatile MethodDescriptor primaryScheduler;
    public static volatile MethodDescriptor secondaryScheduler;
}
