/*
 * Drives an audio recording path made of a recorder source, an encoder, a bridge between them and
 * a track writer, running each step as a stream subscribed on a scheduler the caller passes in.
 * setup prepares the encoder and the recorder side by side and blocks the calling thread until
 * both have finished. runAsync starts the source, the encoder (first call only), the bridge and
 * the track writer together, and calls a callback when that combined stream ends. shutdown
 * releases the encoder, source and writer and then stops the handler's looper. All errors from the
 * combined streams go to the shared observer, not to the caller.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

public final class AsyncRecordingAudioComponent {
    public final AsyncAudioEncoder audioEncoder;
    public final AudioRecordingSourceToEncoderBridge bridge;
    public final AudioSource audioSource;
    public final AudioRecorderConfig config;
    public final Handler handler;
    public final TaggedLogger logger;
    public final Observer observer;
    public final MediaTrackWriter trackWriter;
    /**
     * Set by the first runAsync so that later calls use an empty stream instead of starting the
     * encoder again; no shown code resets it.
     */
    public boolean started;
    /**
     * Chosen in setup: when true, the recorder's data source is subscribed after recorder setup;
     * when false, an empty stream takes its place.
     */
    public final boolean useFallbackSource;

    /**
     * Used from doFinally in runAsync, so the callback fires whether the combined start stream
     * completes or fails.
     */
    public static final void runAction(ValueProvider3 tmp0) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }

    public static final void logStart(AsyncRecordingAudioComponent this$0, String $name) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter($name, "$name");
        this$0.logger.getClass();
    }

    /**
     * Used from doFinally in setup, so the waiting thread is released on both completion and
     * error.
     */
    public static final void countDownLatch(CountDownLatch latch) {
        Intrinsics2.checkNotNullParameter(latch, "$latch");
        latch.countDown();
    }

    public static final void logEnd(AsyncRecordingAudioComponent this$0, String $name) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter($name, "$name");
        this$0.logger.getClass();
    }

    public AsyncRecordingAudioComponent(AudioRecorderSource audioSource, AsyncAudioEncoder audioEncoder, AudioRecordingSourceToEncoderBridge sourceToEncoderBridge, MediaTrackWriter muxerTrackWriter, AsyncErrorHandler observer, Handler handler, AudioRecorderConfig config, boolean useFallbackSource, LoggerSink loggerSink) {
        this.logger = new TaggedLogger("AsyncRecordingAudioComponent", loggerSink);
        this.audioSource = audioSource;
        this.audioEncoder = audioEncoder;
        this.bridge = sourceToEncoderBridge;
        this.trackWriter = muxerTrackWriter;
        this.observer = observer;
        this.handler = handler;
        this.config = config;
        this.useFallbackSource = useFallbackSource;
    }

    public final void setup(DisposableHolder scheduler) {
        try {
            Logger2.logger.trace("AsyncRecordingAudioComponent#setup");
            this.logger.getClass();
            // One count, released by doFinally; failures reach the observer and do not make setup
            // throw.
            CountDownLatch completedSignal = new CountDownLatch(1);
            AudioStream[] audioStreamArr = new AudioStream[2];
            AsyncAudioEncoder asyncAudioEncoder = this.audioEncoder;
            // Subscribing each half on the scheduler lets encoder setup and recorder setup run in
            // parallel.
            audioStreamArr[0] = withLogging(new CompletableWrapper(new AudioEncoderSetup(asyncAudioEncoder)), "Setup#audioEncoder").subscribeOn(scheduler);
            AudioRecorderConfig audioConfig = this.config;
            AudioRecorderSource audioRecorderSource = (AudioRecorderSource) this.audioSource;
            AudioStream recorderSetup = new CompletableWrapper(new AudioRecorderSetup(audioRecorderSource, audioConfig));
            AudioStream audioDataSource;
            if (!this.useFallbackSource) {
                this.logger.getClass();
                audioDataSource = EmptyObservable.INSTANCE;
            } else {
                RecorderDataSource recorderDataSource = ((AudioRecorderSource) this.audioSource).getRecorderDataSource();
                audioDataSource = new DeferredStream(recorderDataSource);
            }
            // andThen subscribes the data source only after recorder setup has completed.
            audioStreamArr[1] = withLogging(recorderSetup.andThen(audioDataSource), "Setup#audioSource").subscribeOn(scheduler);
            AudioStream.combineAll(ListHelper.listOfElements(audioStreamArr)).doFinally(() -> countDownLatch(completedSignal)).subscribe(this.observer);
            // Blocks until the combined setup ends; an InterruptedException from here is rethrown
            // unchanged by sneakyThrow without being declared.
            completedSignal.await();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does not block; completion is reported only through the callback.
     */
    public final void runAsync(DisposableHolder scheduler, CompletionCallback completedSignal) {
        Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
        Logger2.logger.trace("AsyncRecordingAudioComponent#runAsync");
        this.logger.getClass();
        AudioStream[] audioStreamArr = new AudioStream[4];
        audioStreamArr[0] = withLogging(((AudioRecorderSource) this.audioSource).startAudioSource(), "Start#audioSource").subscribeOn(scheduler).cache();
        AudioStream audioEncoderStart;
        // The encoder is started once per instance; a second call gets an empty stream in slot 1.
        if (this.started) {
            audioEncoderStart = EmptyObservable.INSTANCE;
        } else {
            this.started = true;
            AsyncAudioEncoder asyncAudioEncoder = this.audioEncoder;
            audioEncoderStart = withLogging(new CompletableWrapper(new AsyncEncoderProvider(asyncAudioEncoder)), "Start#audioEncoder");
        }
        audioStreamArr[1] = audioEncoderStart;
        audioStreamArr[2] = withLogging(this.bridge.buildPipeline(), "Start#sourceToEncoderBridge");
        audioStreamArr[3] = withLogging(this.trackWriter.openTrackStream(), "Start#encoderToMuxerBridge");
        // doFinally runs the callback on both completion and error of all four steps.
        AudioStream.combineAll(ListHelper.listOfElements(audioStreamArr)).doFinally(() -> runAction(completedSignal)).subscribeOn(scheduler).subscribe(this.observer);
    }

    public final void shutdown() {
        this.logger.getClass();
        StreamSource[] sources = new StreamSource[3];
        AsyncAudioEncoder asyncAudioEncoder = this.audioEncoder;
        sources[0] = new CompletableWrapper(new EncoderReleaseAction(asyncAudioEncoder));
        AudioRecorderSource audioRecorderSource = (AudioRecorderSource) this.audioSource;
        sources[1] = new CompletableWrapper(new AudioSourceReleaseAction(audioRecorderSource));
        MediaTrackWriter mediaTrackWriter = this.trackWriter;
        sources[2] = new CompletableWrapper(new TrackWriterCloseAction(mediaTrackWriter));
        // Merges the three release steps and reports their errors to the same observer.
        AudioStream.merge(sources).subscribe(this.observer);
        // quitSafely lets messages already due be handled before the looper stops.
        this.handler.getLooper().quitSafely();
    }

    /**
     * Wraps a stream with start and end hooks that receive the step name.
     */
    public final LoggedStream withLogging(AudioStream stream, String name) {
        return stream.doOnStart(() -> logStart(this, name)).doOnEnd(() -> logEnd(this, name));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
