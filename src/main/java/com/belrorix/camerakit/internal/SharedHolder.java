/*
 * Exposes one SharedState, created when the interface is initialized and shared by every
 * implementer.
 */
package com.belrorix.camerakit.internal;

public interface SharedHolder {
    SharedState SHARED = new SharedState();
}
