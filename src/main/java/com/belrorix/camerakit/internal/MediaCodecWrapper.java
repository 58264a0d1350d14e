/*
 * Adapts an Android MediaCodec to CodecApi by forwarding each call to the wrapped codec. Platform
 * results that must not be null are checked before they are returned. The buffer and callback
 * calls map CodecApi's narrower signatures onto MediaCodec's. Callers follow MediaCodec's own
 * order: configure, then start, buffer or surface work, then stop and release.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecWrapper implements CodecApi {
    public final MediaCodec codec;

    public MediaCodecWrapper(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override
    public final Surface createInputSurface() {
        Surface createInputSurface = this.codec.createInputSurface();
        NullChecks2.checkNotNullExpressionValue(createInputSurface, "mediaCodec.createInputSurface()");
        return createInputSurface;
    }

    @Override
    public final ByteBuffer getInputBuffer(int i) {
        return this.codec.getInputBuffer(i);
    }

    @Override
    public final int dequeueInputBuffer(long j) {
        // Returns a buffer index, or a negative value when no input buffer became free within the
        // timeout, given in microseconds.
        return this.codec.dequeueInputBuffer(j);
    }

    @Override
    public final void signalEndOfInputStream() {
        this.codec.signalEndOfInputStream();
    }

    @Override
    public final void releaseOutputBuffer(int i) {
        // Passes render=false, so the buffer is dropped rather than sent to an output surface.
        this.codec.releaseOutputBuffer(i, false);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final void setInputSurface(Surface surface) {
        this.codec.setInputSurface(surface);
    }

    @Override
    public final String getName() {
        String name = this.codec.getName();
        NullChecks2.checkNotNullExpressionValue(name, "mediaCodec.name");
        return name;
    }

    @Override
    public final MediaFormat getOutputFormat() {
        MediaFormat outputFormat = this.codec.getOutputFormat();
        NullChecks2.checkNotNullExpressionValue(outputFormat, "mediaCodec.outputFormat");
        return outputFormat;
    }

    @Override
    public final ByteBuffer getOutputBuffer(int i) {
        return this.codec.getOutputBuffer(i);
    }

    @Override
    public final void queueInputBuffer(int i, int i2, long j, int i3) {
        // The offset is always 0, so data must start at the beginning of the buffer. i2 is the
        // byte count, j the presentation time and i3 the flags.
        this.codec.queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void configure(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int i) {
        this.codec.configure(mediaFormat, surface, mediaCrypto, i);
    }

    @Override
    public final void setCallback(CodecCallback codecCallback, Handler handler) {
        NullChecks2.checkNotNullParameter(handler, "handler");
        // The CodecCallback is wrapped in an adapter that MediaCodec can call, and callbacks
        // arrive on the given handler's thread.
        CodecCallbackAdapter callbackAdapter = new CodecCallbackAdapter(codecCallback);
        this.codec.setCallback(callbackAdapter, handler);
    }

    @Override
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo, long j) {
        NullChecks2.checkNotNullParameter(bufferInfo, "info");
        // Returns an output buffer index or a negative MediaCodec info code, and fills info for
        // real buffers.
        return this.codec.dequeueOutputBuffer(bufferInfo, j);
    }

    @Override
    public final void release() {
        this.codec.release();
    }

    @Override
    public final void start() {
        this.codec.start();
    }

    @Override
    public final void stop() {
        this.codec.stop();
    }
}
