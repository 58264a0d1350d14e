/*
 * Interface for supplying one value on demand through get.
 */
package com.belrorix.camerakit.internal;

public interface ValueSupplier {
    Object get();
}
