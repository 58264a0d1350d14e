/*
 * Runs inside the call handler's context and closes the response listener with an INTERNAL_ERROR
 * status that names the compressor it could not find.
 */
package com.belrorix.camerakit.internal;

public final class CompressorNotFoundTask extends ContextTask {
    public final String compressorName;
    public final ClientCallHandler compressorRegistry;
    public final ResponseListener observer;

    public CompressorNotFoundTask(ClientCallHandler callHandler, ResponseListener responseListener, String compressorName) {
        super(ClientCallHandler.contextOf(callHandler));
        this.compressorRegistry = callHandler;
        this.observer = responseListener;
        this.compressorName = compressorName;
    }

    @Override
    public final void runInContext() {
        // For compressorName "gzip" the description reads "Unable to find compressor by name
        // gzip"; a null name prints as "null".
        Request status = Request.INTERNAL_ERROR.withDescription(String.format("Unable to find compressor by name %s", new Object[]{this.compressorName}));
        th8 metadata = new th8();
        this.compressorRegistry.getClass();
        this.observer.onClose(metadata, status);
    }
}
