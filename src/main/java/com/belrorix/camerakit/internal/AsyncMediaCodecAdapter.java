/*
 * Wraps a MediaCodec so that input buffers reach the codec through a message loop on its own
 * thread, while a callback object collects free input and output indices, output formats and
 * errors. configureCodec starts the loop thread and the codec and moves state from 0 to 1; release
 * tears both down, moves state to 2 and releases the codec once. In synchronous mode, calls that
 * change the frame listener, scaling mode, parameters or output surface first wait for the loop to
 * drain, and flush waits whenever the loop has started. Frame-rendered events are forwarded to a
 * video renderer.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public final class AsyncMediaCodecAdapter implements VideoCodec {
    /**
     * Owns the thread and handler that pass queued input to the codec; its latch is what the
     * draining calls wait on.
     */
    public final InputBufferEnqueuer messageLoop;
    public final boolean synchronous;
    public final CodecCallback callbackState;
    /**
     * Set once codec.release() has run, so a second release call does not release the codec again.
     */
    public boolean released;
    /**
     * When true, flush resets the callback without a codec and restarts the codec itself.
     */
    public final boolean flushNeedsRestart;
    /**
     * 0 after construction, 1 after configureCodec, 2 after release; release tears down the loop
     * and callback only when it finds 1.
     */
    public int state;
    public final MediaCodec codec;

    /**
     * Order matters: the callback is initialised before configure, the loop thread is started at
     * most once and its handler is built before the codec starts, and queueInputBuffer needs that
     * handler to post its messages.
     */
    public static void configureCodec(AsyncMediaCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.callbackState.initialize(adapter.codec);
        TraceUtil.beginSection("configureCodec");
        adapter.codec.configure(format, surface, crypto, 0);
        TraceUtil.endSection();
        InputBufferEnqueuer loop = adapter.messageLoop;
        if (!loop.started) {
            loop.thread.start();
            // The handler is built only after start because getLooper gives no looper for a thread
            // that is not yet running.
            loop.handler = new EnqueuerHandler(loop, loop.thread.getLooper());
            loop.started = true;
        }
        TraceUtil.beginSection("startCodec");
        adapter.codec.start();
        TraceUtil.endSection();
        adapter.state = 1;
    }

    /**
     * Below API 30 the event is posted to the front of the listener's handler queue; from API 30
     * on it updates the renderer directly, but only while this listener is still the renderer's
     * tunneling listener.
     */
    private void handleFrameRendered(OnFrameRenderedListener listener, MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        VideoFrameRenderedListener frameListener = (VideoFrameRenderedListener) listener;
        frameListener.getClass();
        if (BuildInfo.SDK_INT < 30) {
            // The 64-bit timestamp travels as two ints, high half then low half; for example
            // 0x100000005 gives arg1 1 and arg2 5.
            frameListener.handler.sendMessageAtFrontOfQueue(Message.obtain(frameListener.handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            VideoRenderer renderer = frameListener.renderer;
            if (frameListener == renderer.tunnelingFrameListener) {
                // Long.MAX_VALUE marks end of stream rather than a frame time, so no frame
                // processing follows.
                if (presentationTimeUs == Long.MAX_VALUE) {
                    renderer.outputStreamEnded = true;
                } else {
                    try {
                        renderer.updateFormatForTime(presentationTimeUs);
                        renderer.maybeNotifyVideoSize();
                        renderer.decoderCounters.getClass();
                        renderer.frameRenderedSinceStart = true;
                        // The first-frame event is sent only while firstFrameReported is false;
                        // setting the flag stops later repeats.
                        if (!renderer.firstFrameReported) {
                            renderer.firstFrameReported = true;
                            renderer.eventDispatcher.renderedFirstFrame(renderer.outputSurface);
                            renderer.firstFrameNotified = true;
                        }

                        renderer.onProcessedOutputBuffer(presentationTimeUs);
                    } catch (PlaybackFailure e) {
                        // The failure is kept on the renderer rather than thrown out of the
                        // codec's frame callback.
                        frameListener.renderer.pendingException = e;
                    }
                }
            }
        }

    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        if (this.synchronous) {
            try {
                // Block until the message loop has handed all queued input to the codec.
                InputBufferEnqueuer loop = this.messageLoop;
                Latch latch = loop.latch;
                synchronized (latch) {
                    // The latch is closed before message 2 is posted, so the await below cannot
                    // return on an earlier open state.
                    latch.open = false;
                }
                Handler loopHandler = loop.handler;
                loopHandler.getClass();
                loopHandler.obtainMessage(2).sendToTarget();
                loop.latch.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before wrapping, so callers further up still see
                // the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }

        AsyncMediaCodecAdapter adapter = this;
        adapter.codec.setOnFrameRenderedListener((mediaCodec, presentationTimeUs, nanoTime) -> adapter.handleFrameRendered(listener, mediaCodec, presentationTimeUs, nanoTime), handler);
    }

    /**
     * Same drain-then-call step as setOnFrameRenderedListener, here before the scaling mode is
     * changed.
     */
    @Override
    public final void setVideoScalingMode(int scalingMode) {
        if (this.synchronous) {
            try {
                // Block until the message loop has handed all queued input to the codec.
                InputBufferEnqueuer loop = this.messageLoop;
                Latch latch = loop.latch;
                synchronized (latch) {
                    latch.open = false;
                }
                Handler loopHandler = loop.handler;
                loopHandler.getClass();
                loopHandler.obtainMessage(2).sendToTarget();
                loop.latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }

        this.codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        return this.callbackState.dequeueOutputBufferIndex(bufferInfo);
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs) {
        this.messageLoop.queueSecureInputBuffer(index, cryptoInfo, presentationTimeUs);
    }

    /**
     * Same drain-then-call step, here before codec parameters are applied.
     */
    @Override
    public final void setParameters(Bundle parameters) {
        if (this.synchronous) {
            try {
                // Block until the message loop has handed all queued input to the codec.
                InputBufferEnqueuer loop = this.messageLoop;
                Latch latch = loop.latch;
                synchronized (latch) {
                    latch.open = false;
                }
                Handler loopHandler = loop.handler;
                loopHandler.getClass();
                loopHandler.obtainMessage(2).sendToTarget();
                loop.latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }

        this.codec.setParameters(parameters);
    }

    /**
     * Same drain-then-call step, here before the output surface is swapped.
     */
    @Override
    public final void setOutputSurface(Surface surface) {
        if (this.synchronous) {
            try {
                // Block until the message loop has handed all queued input to the codec.
                InputBufferEnqueuer loop = this.messageLoop;
                Latch latch = loop.latch;
                synchronized (latch) {
                    latch.open = false;
                }
                Handler loopHandler = loop.handler;
                loopHandler.getClass();
                loopHandler.obtainMessage(2).sendToTarget();
                loop.latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }

        this.codec.setOutputSurface(surface);
    }

    /**
     * Unlike the setters, this drains whenever the loop has started, synchronous or not.
     */
    @Override
    public final void flush() {
        InputBufferEnqueuer loop = this.messageLoop;
        if (loop.started) {
            try {
                Handler loopHandler = loop.handler;
                loopHandler.getClass();
                // Queued but unhandled loop messages are dropped first, so no pending input
                // reaches the codec after it is flushed.
                loopHandler.removeCallbacksAndMessages(null);
                Latch latch = loop.latch;
                synchronized (latch) {
                    latch.open = false;
                }
                Handler waitHandler = loop.handler;
                waitHandler.getClass();
                waitHandler.obtainMessage(2).sendToTarget();
                loop.latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }

        this.codec.flush();
        // With flushNeedsRestart the callback is flushed with null and the codec is restarted
        // here; otherwise the codec is handed to the callback's flush.
        if (this.flushNeedsRestart) {
            this.callbackState.flush(null);
            this.codec.start();
        } else {
            this.callbackState.flush(this.codec);
        }

    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        return this.codec.getOutputBuffer(index);
    }

    /**
     * Returns -1 while a flush is pending, after shutdown, or when no input index is free;
     * otherwise it first rethrows any stored internal or codec error, once, clearing it, and then
     * pops the oldest free index.
     */
    @Override
    public final int dequeueInputBufferIndex() {
        CodecCallback callback = this.callbackState;
        int index;
        synchronized (callback.lock) {
            long pendingFlushCount = callback.pendingFlushCount;
            index = -1;
            if (pendingFlushCount <= 0L && !callback.shutDown) {
                IllegalStateException internalException = callback.internalException;
                if (internalException != null) {
                    callback.internalException = null;
                    throw internalException;
                }
                MediaCodec.CodecException codecException = callback.mediaCodecException;
                if (codecException != null) {
                    callback.mediaCodecException = null;
                    throw codecException;
                }
                IntQueue queue = callback.availableInputBuffers;
                int size = queue.size;
                if (size != 0) {
                    if (size == 0) {
                        throw new NoSuchElementException();
                    }
                    int[] data = queue.data;
                    int head = queue.head;
                    index = data[head];
                    // The head wraps by masking; with mask 7, head 7 becomes 0.
                    queue.head = head + 1 & queue.wrapAroundMask;
                    size--;
                    queue.size = size;
                }
            }
        }
        return index;
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    /**
     * An error recorded earlier on the loop thread is rethrown here exactly once, since getAndSet
     * clears it.
     */
    @Override
    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        InputBufferEnqueuer loop = this.messageLoop;
        RuntimeException pending = (RuntimeException) loop.pendingException.getAndSet(null);
        if (pending != null) {
            throw pending;
        }
        // Arguments travel in a MessageParams object from InputBufferEnqueuer, posted as message
        // 0, with offset always 0.
        MessageParams params = InputBufferEnqueuer.obtainMessageParams();
        params.index = index;
        params.offset = 0;
        params.size = size;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        Handler loopHandler = loop.handler;
        int sdkInt = BuildInfo.SDK_INT;
        loopHandler.obtainMessage(0, params).sendToTarget();
    }

    /**
     * Throws IllegalStateException until the callback has recorded an output format.
     */
    @Override
    public final MediaFormat getOutputFormat() {
        CodecCallback callback = this.callbackState;
        MediaFormat format;
        synchronized (callback.lock) {
            format = callback.currentFormat;
            if (format == null) {
                throw new IllegalStateException();
            }
        }
        return format;
    }

    @Override
    public final void releaseOutputBufferAtTime(int index, long renderTimestampNs) {
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    /**
     * Teardown of the loop and callback runs only from state 1; the finally block releases the
     * codec at most once even if teardown throws.
     */
    @Override
    public final void release() {
        try {
            if (this.state == 1) {
                InputBufferEnqueuer loop = this.messageLoop;
                if (loop.started) {
                    // Pending loop work is handled by flushPending before the loop thread quits.
                    loop.flushPending();
                    loop.thread.quit();
                }

                loop.started = false;
                CodecCallback callback = this.callbackState;
                synchronized (callback.lock) {
                    callback.shutDown = true;
                    callback.callbackThread.quit();
                    if (!callback.formats.isEmpty()) {
                        // The newest queued format is kept as pendingOutputFormat before the
                        // format queue is cleared.
                        callback.pendingOutputFormat = (MediaFormat) callback.formats.getLast();
                    }

                    IntQueue inputQueue = callback.availableInputBuffers;
                    // Each index queue is emptied by resetting head to 0, tail to -1 and size to
                    // 0.
                    inputQueue.head = 0;
                    inputQueue.tail = -1;
                    inputQueue.size = 0;
                    IntQueue outputQueue = callback.availableOutputBuffers;
                    outputQueue.head = 0;
                    outputQueue.tail = -1;
                    outputQueue.size = 0;
                    callback.bufferInfos.clear();
                    callback.formats.clear();
                    callback.mediaCodecException = null;
                }
            }

            this.state = 2;
        } finally {
            if (!this.released) {
                this.codec.release();
                this.released = true;
            }

        }

    }

    /**
     * callbackThread goes to the callback state and loopThread to the input loop; synchronous
     * turns on draining in the setters and flush sets flushNeedsRestart.
     */
    public AsyncMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread loopThread, boolean synchronous, boolean flush) {
        this.codec = codec;
        this.callbackState = new CodecCallback(callbackThread);
        this.messageLoop = new InputBufferEnqueuer(codec, loopThread);
        this.synchronous = synchronous;
        this.flushNeedsRestart = flush;
        this.state = 0;
    }
}
