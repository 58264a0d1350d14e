/*
 * Callback interface that receives a single result argument.
 */
package com.belrorix.camerakit.internal;

public interface ResultListener {
    void onResult(DiscardedArgument argument);
}
