/*
 * Function that turns a frame request into an AudioStream. On subscribe, it listens to the
 * request's frames and writes each one into the given processor's sink through a pooled
 * ByteCursor. The frame subscription is placed in the emitter, so the emitter's disposal covers
 * it. Each frame is recycled after its write, whether or not the write succeeds.
 */
package com.belrorix.camerakit.internal;

import pools.ObjectPool;

public final class ImageBytesEmitter extends LambdaBase implements ExtensionRegistryProvider {
    public final FrameSource.Processor.FrameRequest input;

    public ImageBytesEmitter(FrameSource.Processor.FrameRequest input) {
        super(1);
        this.input = input;
    }

    public final AudioStream createEmitterSingle(LensCoreAudioProcessor additional) {
        FrameSource.Processor.FrameRequest input = this.input;
        // Nothing subscribes to the input until the returned stream is subscribed, and each
        // subscription opens its own frame subscription.
        return AudioStream.create(emitter -> emitImageBytes(input, additional, emitter));
    }

    public static final void emitImageBytes(FrameSource.Processor.FrameRequest input, LensCoreAudioProcessor processor, Emitter emitter) {
        NullChecks2.checkParameterNotNull(input, "$input");
        Subscription subscription = DisposableUtils.from(input.subscribe(frame -> writeFrameToEmitter(input, processor, (FrameSource.Processor.FrameRequest.Frame) frame)));
        // The emitter must be a SubscriberSink; any other Emitter fails here with
        // ClassCastException.
        SubscriberSink subscriberSink = (SubscriberSink) emitter;
        subscriberSink.getClass();
        DisposableHelper.replace(subscriberSink, subscription);
    }

    public static final void writeFrameToEmitter(FrameSource.Processor.FrameRequest frameRequest, LensCoreAudioProcessor processor, FrameSource.Processor.FrameRequest.Frame frame) {
        NullChecks2.checkParameterNotNull(frameRequest, "$input");
        byte[] data = frame.getBytes();
        int format = frame.getFormat();
        int h = frameRequest.getHeight();
        int w = frameRequest.getWidth();
        int rotation = frameRequest.getRotation();

        NullChecks2.checkParameterNotNull(data, "data");
        ObjectPool pool = CursorPools.POOL;
        // Reuses a cursor from the pool when one is free and allocates a new one otherwise.
        ByteCursor byteCursor = (ByteCursor) pool.acquire();
        if (byteCursor == null) {
            byteCursor = new ByteCursor();
        }
        // Cursor fields are filled by position, not by meaning: offset holds the format, length
        // the width, limit the height and mark the rotation.
        byteCursor.data = data;
        byteCursor.offset = format;
        byteCursor.length = w;
        byteCursor.limit = h;
        byteCursor.mark = rotation;
        try {
            // A null processor fails inside the try, so the cursor still goes back to the pool and
            // the frame is still recycled.
            NullChecks2.checkNotNull(processor);
            processor.sink().write(byteCursor);
        } finally {
            // The release and the recycle run even if the sink write throws.
            CursorPools.POOL.release(byteCursor);
            frame.recycle();
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return createEmitterSingle((LensCoreAudioProcessor) obj);
    }
}
