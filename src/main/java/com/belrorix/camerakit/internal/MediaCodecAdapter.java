/*
 * Adapts an Android MediaCodec to the VideoCodec interface, mostly by direct delegation. Below API
 * 21 it caches the codec's input and output buffer arrays and indexes into them, refreshing the
 * output array whenever the codec reports changed buffers; from 21 on it asks the codec for each
 * buffer by index. Frame-rendered callbacks from the codec go through notifyFrameRendered, which
 * either posts a message to the listener's handler or updates its VideoRenderer directly,
 * depending on API level. release drops the cached arrays before releasing the codec.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class MediaCodecAdapter implements VideoCodec {
    public final MediaCodec codec;
    /**
     * Set only below API 21 and cleared by release; on 21 and later both stay null and are never
     * read.
     */
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;

    public MediaCodecAdapter(MediaCodec codec) {
        this.codec = codec;
        // Before API 21 buffers are only reachable through the cached arrays.
        if (BuildInfo.SDK_INT < 21) {
            this.inputBuffers = codec.getInputBuffers();
            this.outputBuffers = codec.getOutputBuffers();
        }
    }

    @Override
    public final int dequeueInputBuffer() {
        // A zero timeout makes the call return at once; with no free input buffer MediaCodec
        // returns -1 (INFO_TRY_AGAIN_LATER) instead of blocking.
        return this.codec.dequeueInputBuffer(0);
    }

    @Override
    public final int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // -3 signals changed output buffers; keep polling until a real result arrives.
        do {
            index = this.codec.dequeueOutputBuffer(bufferInfo, 0);
            // Only pre-21 code indexes the cached array, so only it needs a refresh; other results
            // such as -1 (try again later) or -2 (format changed) end the loop and are returned
            // unchanged.
            if (index == -3 && BuildInfo.SDK_INT < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
            }
        } while (index == -3);
        return index;
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final ByteBuffer getInputBuffer(int i) {
        if (BuildInfo.SDK_INT >= 21) {
            return this.codec.getInputBuffer(i);
        }
        // Below API 21 the index from dequeueInputBuffer selects an entry of the array cached in
        // the constructor.
        return this.inputBuffers[i];
    }

    @Override
    public final ByteBuffer getOutputBuffer(int i) {
        if (BuildInfo.SDK_INT >= 21) {
            return this.codec.getOutputBuffer(i);
        }
        // Below 21 this reads the array that dequeueOutputBuffer refreshes on -3, so an index is
        // valid only against the latest array.
        return this.outputBuffers[i];
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    public final void queueInputBuffer(int i, int i2, long j, int i3) {
        // The offset is fixed at 0, so i2 counts bytes from the start of buffer i; j is the
        // presentation time in microseconds and i3 the buffer flags.
        this.codec.queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void queueSecureInputBuffer(int i, SampleCryptoInfo cryptoInfo, long j) {
        // Offset and flags are fixed at 0; the framework CryptoInfo comes from the wrapper's
        // frameworkInfo field and j is the presentation time.
        this.codec.queueSecureInputBuffer(i, 0, cryptoInfo.frameworkInfo, j, 0);
    }

    @Override
    public final void release() {
        // The cached arrays are dropped before the codec is released so no buffers stay reachable
        // through this adapter afterwards.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }

    @Override
    public final void releaseOutputBuffer(int i, boolean z) {
        // z true renders the buffer to the output surface; false returns it to the codec without
        // rendering.
        this.codec.releaseOutputBuffer(i, z);
    }

    @Override
    public final void releaseOutputBufferAtTime(int i, long j) {
        // This MediaCodec overload takes j as the render timestamp in nanoseconds on the
        // System.nanoTime clock.
        this.codec.releaseOutputBuffer(i, j);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public final void setOnFrameRenderedListener(FrameRenderedListener listener, Handler handler) {
        MediaCodecAdapter adapter = this;
        // The handler picks the thread that runs the callback; each frame's presentation time and
        // render time are forwarded with the original listener to notifyFrameRendered.
        this.codec.setOnFrameRenderedListener((mediaCodec, presentationTimeUs, nanoTime) -> adapter.notifyFrameRendered(listener, mediaCodec, presentationTimeUs, nanoTime), handler);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void setVideoScalingMode(int i) {
        this.codec.setVideoScalingMode(i);
    }

    private void notifyFrameRendered(FrameRenderedListener listener, MediaCodec mediaCodec, long j, long j2) {
        // The listener must be a FrameRenderedHandler or this cast throws ClassCastException; for
        // a null listener the getClass() call below throws NullPointerException.
        FrameRenderedHandler frameHandler = (FrameRenderedHandler) listener;
        frameHandler.getClass();
        // Before API 30 the event is posted to the handler; later it is handled right away.
        if (BuildInfo.SDK_INT < 30) {
            // A long does not fit one Message int, so the presentation time is split: arg1 takes
            // the high 32 bits and arg2 the low 32 bits, e.g. j = 0x1_0000_0005 gives arg1 = 1 and
            // arg2 = 5. Posting at the front of the queue puts it ahead of work already queued.
            frameHandler.handler.sendMessageAtFrontOfQueue(Message.obtain(frameHandler.handler, 0, (int) (j >> 32), (int) j));
        } else if (frameHandler == frameHandler.renderer.frameListener) {
            // A presentation time of Long.MAX_VALUE marks the end of the stream, so only
            // outputStreamEnded is set and no frame is counted.
            if (j == Long.MAX_VALUE) {
                VideoRenderer renderer = frameHandler.renderer;
                renderer.outputStreamEnded = true;
            } else {
                try {
                    // Format and video size are brought up to date for this frame's time before
                    // the frame is marked rendered.
                    frameHandler.renderer.updateFormatForTime(j);
                    frameHandler.renderer.notifyVideoSize();
                    frameHandler.renderer.counters.getClass();
                    VideoRenderer renderer = frameHandler.renderer;
                    renderer.frameRendered = true;
                    // Only the first rendered frame sends renderedFirstFrame with the current
                    // surface; later frames skip it while firstFrameRendered stays true.
                    if (!renderer.firstFrameRendered) {
                        renderer.firstFrameRendered = true;
                        renderer.eventDispatcher.renderedFirstFrame(renderer.surface);
                        renderer.firstFrameReported = true;
                    }
                    frameHandler.renderer.onBufferProcessed(j);
                } catch (RenderException e) {
                    // A RenderException is not thrown out of the codec callback; it is kept in the
                    // renderer's pendingException instead.
                    frameHandler.renderer.pendingException = e;
                }
            }
        }
    }
}
