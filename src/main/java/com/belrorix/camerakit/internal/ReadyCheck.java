/*
 * Single-method interface that answers whether something is ready.
 */
package com.belrorix.camerakit.internal;

public interface ReadyCheck {
    boolean isReady();
}
