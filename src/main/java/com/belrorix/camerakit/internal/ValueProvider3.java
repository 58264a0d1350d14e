/*
 * Minimal ValueSource that hands out an untyped value on each get() call.
 */
package com.belrorix.camerakit.internal;

public interface ValueProvider3 extends ValueSource {
    Object get();
}
