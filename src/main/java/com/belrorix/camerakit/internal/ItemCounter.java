/*
 * Contract for types that report an int count through count().
 */
package com.belrorix.camerakit.internal;

public interface ItemCounter {
    int count();
}
