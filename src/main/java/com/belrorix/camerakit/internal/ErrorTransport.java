/*
 * Pipeline in which every call fails: each task it creates is an ErrorCameraApi holding the stored
 * error and status, and asking it for its descriptor throws.
 */
package com.belrorix.camerakit.internal;

public final class ErrorTransport implements CameraPipeline {
    public final Request error;
    public final Callback2 status;

    @Override
    public final NamedDescriptor getDescriptor() {
        throw new UnsupportedOperationException("Not a real transport");
    }

    public ErrorTransport(Request callbackError, Callback2 callbackCode) {
        // Rejects an OK request, so every instance holds an error that is not OK.
        Preconditions3.checkArgument("error must not be OK", !callbackError.isOk());
        this.error = callbackError;
        this.status = callbackCode;
    }

    @Override
    public final CameraApi createTask(CallMethod method, CallHeaders headers, CallSettings settings, Source2[] sources) {
        return new ErrorCameraApi(this.error, this.status, sources);
    }
}
