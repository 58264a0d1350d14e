/*
 * Audio encoder that passes its transaction, callback and handler to the shared encoder base and
 * obtains its codec session from a lazy value built on first access.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class AsyncAudioEncoder extends AbstractMediaEncoder {
    public final MediaTransaction transaction;
    public final boolean audioEnabled;
    public final FeatureLogger logger;
    public final LazyValue encoder;

    @Override
    public final CodecHandle getCodecSession() {
        // Reads the lazy value, which is created through EncoderFactory holding this encoder.
        return (CodecHandle) this.encoder.getValue();
    }

    @Override
    public final String getTag() {
        return "AsyncAudioEncoder";
    }

    public AsyncAudioEncoder(MediaTransaction mediaTransaction, EncoderCallback callback, Handler handler, boolean audioEnabled) {
        super(mediaTransaction, callback, handler);
        // The null check runs after super, so the base constructor has already received the
        // transaction.
        Intrinsics2.checkNotNullParameter(mediaTransaction, "mediaTransaction");
        this.transaction = mediaTransaction;
        this.audioEnabled = audioEnabled;
        // The logger tag is the same string getTag returns.
        this.logger = LogRegistry.INSTANCE.forTag("AsyncAudioEncoder");
        this.encoder = LazyFactory.createSynchronizedLazy(new EncoderFactory(this));
    }
}
