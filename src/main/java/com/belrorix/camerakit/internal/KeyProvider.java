/*
 * Single-method contract for objects that supply a String key.
 */
package com.belrorix.camerakit.internal;

public interface KeyProvider {
    String getKey();
}
