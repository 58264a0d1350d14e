/*
 * Callback interface that receives a single value through accept.
 */
package com.belrorix.camerakit.internal;

public interface ValueConsumer {
    void accept(Object value);
}
