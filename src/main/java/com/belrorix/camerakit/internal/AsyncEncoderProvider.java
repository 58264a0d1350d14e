/*
 * Task that, when invoked, logs a debug line, runs one processing pass of the encoder's codec
 * session and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class AsyncEncoderProvider extends Lambda implements ValueProvider3 {
    public final AbstractMediaEncoder encoder;

    public AsyncEncoderProvider(AbstractMediaEncoder abstractMediaEncoder) {
        super(0);
        this.encoder = abstractMediaEncoder;
    }

    @Override
    public final Object invoke() {
        AbstractMediaEncoder abstractMediaEncoder = this.encoder;
        Logger2.logger.debug("AsyncEncoder#run");
        abstractMediaEncoder.getCodecSession().process();
        return Unit.INSTANCE;
    }
}
