/*
 * Supplier interface whose single method returns an untyped value.
 */
package com.belrorix.camerakit.internal;

public interface Provider3 {
    Object get();
}
