package com.belrorix.camerakit.internal;

/**
 * Three-argument untyped function returning one result.
 */
public interface TriFunction {
    Object apply(Object first, Object second, Object third);
}
