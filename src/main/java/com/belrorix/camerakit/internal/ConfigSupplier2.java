/*
 * Zero-argument function that defers codec creation: each invoke passes the captured encoder to
 * AsyncVideoEncoder.createCodec and returns the result.
 */
package com.belrorix.camerakit.internal;

public final class ConfigSupplier2 extends LambdaBase implements ValueProvider3 {
    public final AsyncVideoEncoder encoder;

    public ConfigSupplier2(AsyncVideoEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        return AsyncVideoEncoder.createCodec(this.encoder);
    }
}
