package com.belrorix.camerakit.internal;

/**
 * Adds no members to UnaryFunction; it only gives it a narrower type.
 */
public interface Mapper extends UnaryFunction {
}
