/*
 * Declares one abstract method, so Java and Kotlin lambdas can implement it.
 */
package com.belrorix.camerakit.common;

/**
 * Receives values pushed by the SDK: results, states, frames and errors.
 */
@FunctionalInterface
public interface Consumer<T> {

    void accept(T value);
}
