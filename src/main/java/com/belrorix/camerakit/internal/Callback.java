/*
 * Declares a single-method callback whose execute takes no arguments and returns nothing.
 */
package com.belrorix.camerakit.internal;

public interface Callback {
    void execute();
}
