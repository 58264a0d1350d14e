/*
 * Minimal interface exposing a single untyped value through getValue.
 */
package com.belrorix.camerakit.internal;

public interface ValueHolder7 {
    Object getValue();
}
