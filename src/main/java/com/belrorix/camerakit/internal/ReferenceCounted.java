/*
 * Abstract base that gives subclasses an atomic reference count starting at zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReferenceCounted {
    public final AtomicInteger refCount = new AtomicInteger();
}
