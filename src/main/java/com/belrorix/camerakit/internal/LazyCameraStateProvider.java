/*
 * On every invoke, reads the camera API from the state's dependencies and returns a new
 * CameraController built from it and the state's config, wrapped in a Disposable3.
 */
package com.belrorix.camerakit.internal;

public final class LazyCameraStateProvider extends LambdaBase implements ValueProvider3 {
    public final Logger3 state;

    public LazyCameraStateProvider(Logger3 logger3) {
        super(0);
        this.state = logger3;
    }

    @Override
    public final Object invoke() {
        CameraApi2 cameraApi = (CameraApi2) this.state.dependencies.cameraApi.getValue();
        return new Disposable3(new CameraController(cameraApi, this.state.config));
    }
}
