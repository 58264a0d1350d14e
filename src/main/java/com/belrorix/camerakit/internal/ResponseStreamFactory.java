/*
 * Factory that builds a new ResponseStream from the call chain and options on every create call.
 */
package com.belrorix.camerakit.internal;

public final class ResponseStreamFactory implements StreamFactory {
    // Creates an instance.
    @Override
    public final Stream create(CallChain chain, CallOptions options) {
        return new ResponseStream(chain, options);
    }
}
