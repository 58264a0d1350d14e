package com.belrorix.camerakit.internal;

/**
 * Single-argument untyped mapping function.
 */
public interface Mapper2 {
    Object apply(Object obj);
}
