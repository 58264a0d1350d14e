/*
 * Feeds audio from a recording source into an asynchronous encoder. buildPipeline observes the
 * source's frames on the given scheduler and turns each frame into a completable step through
 * ObservableMapper. In the doFinally action of that stage, releaseNextBuffer takes one encoder
 * input slot and queues an empty buffer on it. After the frame stage completes, the pipeline
 * follows the encoder's input-ready signals and switches to the step that ResultWrapper builds for
 * the latest one. BufferQueue holds the slots these steps share.
 */
package com.belrorix.camerakit.internal;

public final class AudioRecordingSourceToEncoderBridge {
    public final RecordingSource source;
    public final AsyncAudioEncoder encoder;
    public final DisposableHolder scheduler;
    public final AudioProcessorWrapper consumer;
    public final AudioRecorderConfig sink;
    public final Marker18 provider;
    public final NamedTransaction transaction;
    public final BufferQueue buffers;
    public boolean active;

    public static final void releaseNextBuffer(AudioRecordingSourceToEncoderBridge bridge) {
        try {
            Intrinsics2.checkNotNullParameter(bridge, "this$0");
            BufferQueue buffers = bridge.buffers;
            buffers.permits.acquire();
            InputBufferSlot buffer = (InputBufferSlot) buffers.slots.remove();
            // queue an empty input buffer with flag 4 (end of stream)
            buffer.codec.queueInputBuffer(buffer.index, 0, 0L, 4);
        } catch (Throwable error) {
            // Any Throwable, checked ones included, is rethrown as is rather than wrapped.
            throw rethrow(error);
        }
    }

    public AudioRecordingSourceToEncoderBridge(AudioRecorderSource source, AsyncAudioEncoder encoder, DisposableHolder scheduler, AudioProcessorWrapper consumer, AudioRecorderConfig sampleSink, MediaTransaction mediaTransaction) {
        NoOpReporter reporter = NoOpReporter.INSTANCE;
        Intrinsics2.checkNotNullParameter(mediaTransaction, "mediaTransaction");
        this.source = source;
        this.encoder = encoder;
        this.scheduler = scheduler;
        this.consumer = consumer;
        sink = sampleSink;
        provider = reporter;
        transaction = new NamedTransaction("AudioRecordingSourceToEncoderBridge", mediaTransaction);
        buffers = new BufferQueue();
        active = true;
    }

    public final Completable2 buildPipeline() {
        // The cast holds for every instance built by the constructor, because the constructor only
        // accepts an AudioRecorderSource.
        Observable2 upstream = ((AudioRecorderSource) source).frames.observeOn(scheduler);
        Function3 transform = new ObservableMapper(this);
        Completable2 stream = upstream.flatMapCompletable(it -> AudioRecordingSourceToEncoderBridge.applyTransform(transform, it)).doFinally(() -> AudioRecordingSourceToEncoderBridge.releaseNextBuffer(this));
        SignalSource value = (SignalSource) encoder.onInputReadyObservable.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "encoder.onInputReadyObservable");
        Observable2 ready = ObservableAdapters.toObservable(value);
        Function3 converter = new ResultWrapper(this);
        // andThen subscribes to the input-ready stage only once the frame stage completes, so an
        // error from the frame stage skips it.
        return stream.andThen((CompletableStep) ready.switchMapCompletable(it -> AudioRecordingSourceToEncoderBridge.applyConverter(converter, it)));
    }

    /**
     * Throws the given Throwable without wrapping it. The unchecked cast to T lets a checked
     * exception escape with no throws clause at the caller, and the RuntimeException return type
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final CompletableSource2 applyConverter(Function3 transform, Object value) {
        Intrinsics2.checkNotNullParameter(transform, "$tmp0");
        return (CompletableSource2) transform.invoke(value);
    }

    public static final CompletableSource2 applyTransform(Function3 transform, Object value) {
        Intrinsics2.checkNotNullParameter(transform, "$tmp0");
        return (CompletableSource2) transform.invoke(value);
    }

}
