/*
 * Interface for anything that reports an int count.
 */
package com.belrorix.camerakit.internal;

public interface Countable {
    int count();
}
