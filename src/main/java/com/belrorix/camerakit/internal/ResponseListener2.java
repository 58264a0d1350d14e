/*
 * Callback with two outcomes: a failure value, or success carrying a Marker10.
 */
package com.belrorix.camerakit.internal;

public interface ResponseListener2 {
    void onFailure(ResponseFailure failure);

    void onSuccess(Marker10 marker10);
}
