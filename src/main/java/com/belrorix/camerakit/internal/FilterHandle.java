/*
 * Disposable host component that reports whether it matches a ProcessRequest.
 */
package com.belrorix.camerakit.internal;

public interface FilterHandle extends HostComponent, Disposable2 {
    boolean matches(ProcessRequest request);
    @Override
    void dispose();
}
