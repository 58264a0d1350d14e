/*
 * Adapts MediaCodec's asynchronous Callback to a CodecListener. Each of the four callbacks
 * null-checks its object arguments and then forwards them unchanged to the listener. The listener
 * is the EncoderCallback passed to the constructor, so codec errors, buffer availability and
 * format changes all reach that one callback.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class CodecCallbackAdapter extends MediaCodec.Callback {
    public final CodecListener listener;

    public CodecCallbackAdapter(EncoderCallback encoderCallback) {
        this.listener = encoderCallback;
    }

    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        Intrinsics2.checkNotNullParameter(codec, "codec");
        Intrinsics2.checkNotNullParameter(e, "e");
        this.listener.onError(codec, e);
    }

    /**
     * index is a primitive int, so it is not checked; it is passed to the listener as given.
     */
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        Intrinsics2.checkNotNullParameter(codec, "codec");
        this.listener.onInputBufferAvailable(codec, index);
    }

    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        Intrinsics2.checkNotNullParameter(codec, "codec");
        Intrinsics2.checkNotNullParameter(info, "info");
        this.listener.onOutputBufferAvailable(codec, index, info);
    }

    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        Intrinsics2.checkNotNullParameter(codec, "codec");
        Intrinsics2.checkNotNullParameter(format, "format");
        this.listener.onOutputFormatChanged(codec, format);
    }
}
