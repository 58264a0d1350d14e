/*
 * Mutable holder of two Observable2 values and a ComponentDependencies disposable.
 */
package com.belrorix.camerakit.internal;

public final class ResourcePair {
    public Observable2 first;
    public ComponentDependencies disposable;
    public Observable2 second;
}
