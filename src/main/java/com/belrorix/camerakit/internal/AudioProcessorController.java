/*
 * Coordinates an audio processor with a bridge that runs as scheduled work on the given scheduler.
 * Subscribing the task returned by invoke starts a stream subscription and records it in
 * processorRef, then publishes the processor on audioSubject. Disposing that task publishes NONE
 * and puts the disposed marker into processorRef. requestFrames pauses a live stream subscription
 * while the bridge serves a direct frame request. Closing the returned handle starts a new
 * subscription only if processorRef still holds the one that was paused, so processorRef is the
 * shared record of the live subscription on every path.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import app.media.picker.FrameSource;
import app.media.picker.Scheduler;

public final class AudioProcessorController implements UnaryFunction, FrameSource {
    /**
     * Serialized state processor seeded with AudioAction.NONE; it carries either the current
     * processor action or NONE after disposal.
     */
    public final SerializedFlowable audioSubject;
    /**
     * Holds the live subscription to stream, or the disposed marker once disposeCurrent has run.
     */
    public final SwappableRef processorRef;
    public final SwappableRef pendingRef;
    /**
     * Each subscription runs subscribeBridge, which schedules the bridge and binds the scheduled
     * work to that subscription's emitter.
     */
    public final CompletableTask stream;
    public final LensCoreAudioBridge bridge;
    public final Scheduler sourceFactory;

    public AudioProcessorController(Scheduler sourceFactory) {
        this.sourceFactory = sourceFactory;
        this.audioSubject = StateProcessor.createDefault(AudioAction.NONE).toSerialized();
        this.processorRef = new SwappableRef(Disposable2.empty());
        this.pendingRef = new SwappableRef(Disposable2.empty());

        this.stream = LogDefaults.withDefaultLogType(CompletableTask.create(emitter -> subscribeBridge(this, emitter)), "DefaultLensAudioProcessor", 4);
        this.bridge = new LensCoreAudioBridge(this);
    }

    /**
     * Runs when a createStream subscription is disposed: publishes NONE and replaces
     * processorRef's content with the disposed marker, which later blocks a restart in closeInput.
     */
    public static final void disposeCurrent(AudioProcessorController audioProcessorController) {
        Intrinsics2.checkNotNullParameter(audioProcessorController, "");
        audioProcessorController.audioSubject.onNext(AudioAction.NONE);
        DisposableRefs.set(audioProcessorController.processorRef.ref, DisposedSingleton.INSTANCE);
    }

    /**
     * The group binds both the reset action and the stream subscription to this emitter, so
     * disposing the createStream subscription undoes both. The processor is published only after
     * both are in place.
     */
    public static final void subscribeProcessor(AudioProcessorController audioProcessorController, LensCoreAudioProcessor lensCoreAudioProcessor, TaskEmitter emitter) {
        Intrinsics2.checkNotNullParameter(audioProcessorController, "");
        Intrinsics2.checkNotNullParameter(lensCoreAudioProcessor, "$lensCoreAudioProcessor");
        Disposable2[] disposables = new Disposable2[2];
        disposables[0] = Disposable2.fromAction(() -> disposeCurrent(audioProcessorController));
        Disposable2 disposable = audioProcessorController.stream.subscribe();
        DisposableRefs.set(audioProcessorController.processorRef.ref, disposable);
        disposables[1] = disposable;
        DisposableGroup group = new DisposableGroup(disposables);
        DisposableRefs.set((TaskEmitterImpl) emitter, group);
        audioProcessorController.audioSubject.onNext(new AudioProcessorAction(lensCoreAudioProcessor));
    }

    public static final void subscribeBridge(AudioProcessorController audioProcessorController, TaskEmitter emitter) {
        Intrinsics2.checkNotNullParameter(audioProcessorController, "");
        WrappedDisposable wrappedDisposable = DisposableUtils.wrap(audioProcessorController.sourceFactory.schedule(audioProcessorController.bridge));
        DisposableRefs.set((TaskEmitterImpl) emitter, wrappedDisposable);
    }

    /**
     * Close handler built by requestFrames. It closes the bridge's handle first. Then, only if
     * requestFrames paused a live subscription and processorRef still holds exactly that one, it
     * subscribes to stream again and stores the new subscription. A changed processorRef, for
     * example the disposed marker left by disposeCurrent, blocks the restart.
     */
    public static final void closeInput(FrameSource.FrameRequest frameRequest, Closeable closeable, boolean disposedActive, Disposable2 active, AudioProcessorController audioProcessorController) throws IOException {
        Intrinsics2.checkNotNullParameter(frameRequest, "$input");
        Intrinsics2.checkNotNullParameter(closeable, "$inputCloseable");
        Intrinsics2.checkNotNullParameter(audioProcessorController, "");
        frameRequest.toString();
        closeable.close();
        if (disposedActive) {
            Disposable2 current = (Disposable2) audioProcessorController.processorRef.ref.get();
            // The DISPOSED marker is mapped to DisposedSingleton.INSTANCE just as in
            // requestFrames, so both sides compare like values.
            if (Intrinsics2.areEqual(active, current == DisposableRefs.DISPOSED ? DisposedSingleton.INSTANCE : current)) {
                SwappableRef ref = audioProcessorController.processorRef;
                Disposable2 disposable = audioProcessorController.stream.subscribe();
                DisposableRefs.set(ref.ref, disposable);
            }
        }
    }

    public final CompletableTask createStream(LensCoreAudioProcessor lensCoreAudioProcessor) {
        Intrinsics2.checkNotNullParameter(lensCoreAudioProcessor, "lensCoreAudioProcessor");
        return LogDefaults.withDefaultLogType(CompletableTask.create(emitter -> subscribeProcessor(this, lensCoreAudioProcessor, emitter)), "DefaultLensAudioProcessor", 4);
    }

    /**
     * Function form of createStream; any argument that is not a LensCoreAudioProcessor fails the
     * cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return createStream((LensCoreAudioProcessor) obj);
    }

    @Override
    public final Closeable requestFrames(FrameSource.FrameRequest frameRequest) {
        Intrinsics2.checkNotNullParameter(frameRequest, "input");
        Disposable2 current = (Disposable2) this.processorRef.ref.get();
        // Maps the DISPOSED marker to DisposedSingleton.INSTANCE so the check below and closeInput
        // see one representation.
        Disposable2 active = current == DisposableRefs.DISPOSED ? DisposedSingleton.INSTANCE : current;
        boolean disposedActive;
        // Only a live subscription is paused. An empty or already disposed one leaves
        // disposedActive false, so closing the handle never restarts the stream.
        if (active != null && !active.isDisposed()) {
            active.dispose();
            disposedActive = true;
        } else {
            disposedActive = false;
        }
        frameRequest.toString();
        Closeable closeable = this.bridge.requestFrames(frameRequest);
        // The handle captures the paused subscription so closeInput can tell whether processorRef
        // was replaced while frames were being served.
        return () -> closeInput(frameRequest, closeable, disposedActive, active, this);
    }
}
