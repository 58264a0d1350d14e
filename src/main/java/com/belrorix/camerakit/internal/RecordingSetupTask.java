/*
 * Configures a recorder Presenter and runs its setup synchronously. configure copies the config,
 * callback and handler onto the presenter, sizes and creates the schedulers, and builds a setup
 * graph of muxer, video and audio steps. It subscribes that graph into the presenter's container,
 * then blocks on the setup latch, which completeSetup counts down when the graph finishes. After
 * waking, it either releases the recorder and rethrows the first recorded error or calls the
 * recording callback's finish.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

public final class RecordingSetupTask extends LambdaBase implements ValueProvider3 {
    public final Handler handler;
    public final RecordingConfig config;
    public final Presenter recorder;
    public final RecordingCallback recordingCallback;

    public final void configure() {
        try {
            this.recorder.debugLogger.getClass();
            Presenter presenter = this.recorder;
            RecordingConfig recordingConfig = this.config;
            presenter.config = recordingConfig;
            // NOT_EARLY_SETUP when earlySetup is off; otherwise EARLY_SETUP_AND_START if
            // startEarly is set, else EARLY_SETUP_CODEC.
            presenter.earlySetupMode = !recordingConfig.earlySetup ? EarlySetupMode.NOT_EARLY_SETUP : recordingConfig.startEarly ? EarlySetupMode.EARLY_SETUP_AND_START : EarlySetupMode.EARLY_SETUP_CODEC;
            presenter.recordingCallback = this.recordingCallback;
            presenter.handler = this.handler;
            boolean split = recordingConfig.split;
            int audioSteps = 2;
            int setupSteps;
            // Step count by layout: 2 when not split, 5 when split with audio components, 4 when
            // split without them.
            if (!split) {
                setupSteps = 2;
            } else if (recordingConfig.componentCounts.audioCount > 0) {
                setupSteps = 5;
            } else {
                setupSteps = 4;
            }
            // Split with audio leaves the counter two below the step count, so 5 steps give 3;
            // every other case keeps the full count.
            presenter.remainingSetupSteps = (split && recordingConfig.componentCounts.audioCount > 0) ? new AtomicInteger(setupSteps - 2) : new AtomicInteger(setupSteps);
            RecordingConfig recordingConfig2 = this.config;
            // audioSteps stays 2, and async audio is enabled, only when the recording is split and
            // the secondary count is not Integer.MIN_VALUE; otherwise audioSteps drops to 0.
            if (recordingConfig2.split && recordingConfig2.secondary.count != Integer.MIN_VALUE) {
                this.recorder.useAsyncAudio = true;
            } else {
                audioSteps = 0;
            }
            Presenter presenter2 = this.recorder;
            // The main scheduler takes the steps not given to audio; for a split recording with
            // audio and a set secondary count, that is 5 - 2 = 3 here and 2 for the audio
            // scheduler.
            presenter2.scheduler = presenter2.createScheduler(recordingConfig2.secondary, setupSteps - audioSteps, false);
            if (audioSteps > 0) {
                Presenter presenter3 = this.recorder;
                presenter3.audioScheduler = presenter3.createScheduler(this.config.secondary, audioSteps, true);
            }
            RecordingConfig recordingConfig3 = this.config;
            DisposableHolder disposableHolder;
            // The main scheduler is reused for video only when the primary and secondary kinds
            // match and there is no audio scheduler; otherwise a separate video scheduler with the
            // full step count is built from the primary settings.
            if (recordingConfig3.primary.kind == recordingConfig3.secondary.kind && audioSteps == 0) {
                disposableHolder = this.recorder.scheduler;
                if (disposableHolder == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("scheduler");
                    throw null;
                }
            } else {
                this.recorder.debugLogger.getClass();
                disposableHolder = this.recorder.createScheduler(this.config.primary, setupSteps, false);
                this.recorder.videoScheduler = disposableHolder;
            }
            FeatureLogger featureLogger = this.recorder.featureLogger;
            Intrinsics2.checkNotNullParameter(featureLogger, "attributedCallsite");
            SetupGraphBuilder setupGraphBuilder = new SetupGraphBuilder(featureLogger, disposableHolder);
            Vertex muxerVertex = new Vertex("setupMuxer", this.recorder.muxerSetup(), null);
            Vertex videoVertex;
            // Video setup uses the async variant when video components are counted, and the plain
            // one otherwise.
            if (this.config.componentCounts.videoCount > 0) {
                videoVertex = new Vertex("setupAsyncVideoComponents", this.recorder.asyncVideoSetup(), null);
            } else {
                videoVertex = new Vertex("setupVideoComponents", this.recorder.videoSetup(), null);
            }
            // Audio setup is one async vertex when audio components exist, and otherwise separate
            // encoder and recorder vertices; the muxer and video vertices are added first in both
            // cases.
            if (this.config.componentCounts.audioCount > 0) {
                this.recorder.debugLogger.getClass();
                Vertex asyncAudioVertex = new Vertex("setupAsyncAudioComponents", this.recorder.asyncAudioSetup(), null);
                setupGraphBuilder.add(muxerVertex).add(videoVertex).add(asyncAudioVertex);
            } else {
                this.recorder.debugLogger.getClass();
                Vertex audioEncoderVertex = new Vertex("setupAudioEncoder", this.recorder.audioEncoderSetup(), null);
                Vertex audioRecorderVertex = new Vertex("setupAudioRecorder", this.recorder.audioRecorderSetup(), null);
                setupGraphBuilder.add(muxerVertex).add(videoVertex).add(audioEncoderVertex).add(audioRecorderVertex);
            }
            Observable2 observable2Build = setupGraphBuilder.build();
            Presenter finishingPresenter = this.recorder;
            // completeSetup is attached with doFinally, so the latch below is counted down when
            // the graph finishes, whether it succeeds or fails.
            Observable2 observable2DoFinally = observable2Build.doFinally(() -> completeSetup(finishingPresenter));
            DisposableCell disposableCell = this.recorder.container;
            Intrinsics2.checkNotNullParameter(disposableCell, "container");
            observable2DoFinally.subscribeInto(disposableCell, Callbacks.NO_OP);
            try {
                try {
                    // Blocks the calling thread until completeSetup counts the latch down.
                    this.recorder.setupLatch.await();
                } catch (InterruptedException e) {
                    // An interrupt restores the thread's interrupt flag and is recorded as a setup
                    // error, so it is reported through the error check that follows.
                    Thread.currentThread().interrupt();
                    this.recorder.errors.add(e);
                }
            } catch (Throwable th2) {
                // If a throwable escaped the wait, a recorded error takes precedence: the recorder
                // is released and that error is thrown, wrapped in RethrownException unless it
                // already is one. Only when no errors are recorded does finish run before the
                // escaping throwable is rethrown.
                if (!this.recorder.errors.isEmpty()) {
                    Throwable th3 = (Throwable) CollectionsKt.first(this.recorder.errors);
                    this.recorder.debugLogger.getClass();
                    Intrinsics2.checkNotNullParameter(th3, "throwable");
                    try {
                        // release() can throw TimedException without declaring it
                        if (false) {
                            throw (TimedException) null;
                        }
                        this.recorder.release();
                    } catch (TimedException ignored) {
                        this.recorder.debugLogger.getClass();
                    }
                    throw (th3 instanceof RethrownException ? th3 : new RethrownException(th3));
                }
                RecordingCallback recordingCallback2 = this.recorder.recordingCallback;
                if (recordingCallback2 == null) {
                    Intrinsics2.throwUninitializedPropertyAccessException("recordingCallback");
                    throw null;
                }
                recordingCallback2.finish();
                throw th2;
            }
            // Only the first recorded error is reported, whether it came from a setup step or an
            // interrupt; a TimedException from release is swallowed so that this error still
            // propagates.
            if (!this.recorder.errors.isEmpty()) {
                Throwable th = (Throwable) CollectionsKt.first(this.recorder.errors);
                this.recorder.debugLogger.getClass();
                Intrinsics2.checkNotNullParameter(th, "throwable");
                try {
                    // release() can throw TimedException without declaring it
                    if (false) {
                        throw (TimedException) null;
                    }
                    this.recorder.release();
                } catch (TimedException ignored) {
                    this.recorder.debugLogger.getClass();
                }
                throw (th instanceof RethrownException ? th : new RethrownException(th));
            }
            RecordingCallback recordingCallback = this.recorder.recordingCallback;
            if (recordingCallback == null) {
                Intrinsics2.throwUninitializedPropertyAccessException("recordingCallback");
                throw null;
            }
            recordingCallback.finish();
        } catch (Throwable thrown) {
            // Checked exceptions pass through rethrow unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    public RecordingSetupTask(Presenter presenter, RecordingConfig recordingConfig, RecordingCallback recordingCallback, Handler handler) {
        super(0);
        this.recorder = presenter;
        this.config = recordingConfig;
        this.recordingCallback = recordingCallback;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        configure();
        return Unit.INSTANCE;
    }

    /**
     * Reports the setup status: on errors, a failure carrying the first error and a
     * stop-recordings action; otherwise, success and a resume-recordings action. The latch
     * countdown comes last, so configure wakes only after the result is reported.
     */
    public static final void completeSetup(Presenter presenter) {
        Intrinsics2.checkNotNullParameter(presenter, "");
        if (!presenter.errors.isEmpty()) {
            presenter.complete(SetFactory.singletonSet(SetupStatus.INSTANCE), new FailureResult((Throwable) CollectionsKt.first(presenter.errors)), false, new StopRecordingsAction(presenter));
        } else {
            presenter.complete(SetFactory.singletonSet(SetupStatus.INSTANCE), SuccessResult.INSTANCE, false, new ResumeRecordingsAction(presenter));
        }
        presenter.setupLatch.countDown();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
