/*
 * Runs the recording start sequence against a Presenter. It may initialize the recorder and set up
 * an input surface, then hands that surface to the recording callback, starts the async encoders,
 * schedules pending tasks and finally reports onStarted. All state is read from and written
 * through the Presenter; a missing late property (config, earlyInitRecorderMode,
 * recordingCallback, scheduler) throws rather than continuing. Order matters: the surface must
 * exist before onSurfaceReady, and encoders start only after the surface is delivered.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import java.util.concurrent.TimeUnit;

public final class RecordingSetupTask2 extends LambdaBase implements NetworkReachabilityProvider {
    /**
     * The Presenter whose state this task reads and changes; every step below goes through it.
     */
    public final Presenter logger;

    public RecordingSetupTask2(Presenter presenter) {
        super(0);
        this.logger = presenter;
    }

    @Override
    public final Object call() {
        RecordingConfig config = this.logger.config;
        // throwUninitializedProperty reports the missing config, and the throw null after it makes
        // sure execution never falls through.
        if (config == null) {
            NullChecks2.throwUninitializedProperty("config");
            throw null;
        }
        // Reads earlySetupSettings through getClass, so a null there fails at once with
        // NullPointerException.
        config.earlySetupSettings.getClass();
        EarlyInitMode notEarlySetup = EarlyInitMode.NOT_EARLY_SETUP;
        Presenter presenter = this.logger;
        EarlyInitMode mode = presenter.earlyInitRecorderMode;
        if (mode == null) {
            NullChecks2.throwUninitializedProperty("earlyInitRecorderMode");
            throw null;
        }
        // Every mode other than NOT_EARLY_SETUP initializes the recorder here, for example
        // EARLY_SETUP_CODEC or EARLY_SETUP_AND_START.
        if (notEarlySetup != mode) {
            Presenter.initRecorder(presenter);
        }
        EarlyInitMode earlySetupCodec = EarlyInitMode.EARLY_SETUP_CODEC;
        Presenter presenter1 = this.logger;
        EarlyInitMode mode1 = presenter1.earlyInitRecorderMode;
        if (mode1 == null) {
            NullChecks2.throwUninitializedProperty("earlyInitRecorderMode");
            throw null;
        }
        // Surface setup runs for EARLY_SETUP_CODEC, or for NOT_EARLY_SETUP when earlySetupFlag
        // holds TRUE; a false or null flag skips it. EARLY_SETUP_AND_START never takes this
        // branch.
        if (earlySetupCodec == mode1 || (notEarlySetup == mode1 && NullChecks2.areEqual(Boolean.TRUE, presenter1.earlySetupFlag.getValue()))) {
            Presenter presenter2 = this.logger;
            RecordingConfig config2 = presenter2.config;
            if (config2 == null) {
                NullChecks2.throwUninitializedProperty("config");
                throw null;
            }
            // A positive asyncEncoderCount picks the async video component, which creates its
            // input surface asynchronously and reports to setupObserver. Otherwise the
            // surfaceRecorder sets up its surface. If the chosen component is null, setup is
            // skipped without error.
            if (config2.encoderSettings.asyncEncoderCount > 0) {
                AsyncRecordingVideoComponent videoComponent = presenter2.videoComponent;
                if (videoComponent != null) {
                    Logger2.logger.traceEvent("AsyncRecordingVideoComponent#setupSurfaceOnly");
                    videoComponent.settings.getClass();
                    videoComponent.encoder.createInputSurfaceAsync().subscribe(videoComponent.setupObserver);
                }
            } else {
                SurfaceRecorder surfaceRecorder = presenter2.surfaceRecorder;
                if (surfaceRecorder != null) {
                    surfaceRecorder.setupSurface();
                }
            }
        }
        Presenter presenter3 = this.logger;
        SurfaceRecorder surfaceRecorder2 = presenter3.surfaceRecorder;
        // The surface is resolved from the surfaceRecorder's inputSurface first, then from the
        // async encoder's EncoderSurface. Any null along either chain leaves surface null.
        Surface surface;
        // falls back to the async encoder's surface when the recorder has none
        if (surfaceRecorder2 == null || (surface = surfaceRecorder2.inputSurface) == null) {
            AsyncRecordingVideoComponent videoComponent2 = presenter3.videoComponent;
            if (videoComponent2 != null) {
                AsyncVideoEncoder asyncVideoEncoder = videoComponent2.encoder;
                if (asyncVideoEncoder != null) {
                    EncoderSurface inputSurface = asyncVideoEncoder.inputSurface;
                    if (inputSurface != null) {
                        surface = inputSurface.getSurface();
                    } else {
                        surface = null;
                    }
                } else {
                    surface = null;
                }
            } else {
                surface = null;
            }
        }
        Presenter presenter4 = this.logger;
        presenter4.settings.getClass();
        RecordingCallback recordingCallback = this.logger.recordingCallback;
        if (recordingCallback == null) {
            NullChecks2.throwUninitializedProperty("recordingCallback");
            throw null;
        }
        // recordingCallback is checked first. A null surface then fails with
        // IllegalStateException, before onSurfaceReady is ever called.
        if (surface == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        recordingCallback.onSurfaceReady(surface);
        Presenter presenter5 = this.logger;
        AudioRecordingTracker audioRecordingTracker = presenter5.audioTracker;
        // The start time is recorded only when an audio tracker with metrics exists. Clock
        // nanoseconds are converted to milliseconds, so 2_500_000_000 ns becomes 2500.
        RecordingMetrics metrics = audioRecordingTracker != null ? audioRecordingTracker.metrics : null;
        if (metrics != null) {
            metrics.setStartTime(TimeUnit.NANOSECONDS.toMillis(((ObjectMapperHolder) presenter5.clock).nanoTime()));
        }
        this.logger.getClass();
        this.logger.getClass();
        EarlyInitMode earlySetupAndStart = EarlyInitMode.EARLY_SETUP_AND_START;
        Presenter presenter6 = this.logger;
        EarlyInitMode mode2 = presenter6.earlyInitRecorderMode;
        if (mode2 == null) {
            NullChecks2.throwUninitializedProperty("earlyInitRecorderMode");
            throw null;
        }
        // In EARLY_SETUP_AND_START mode no encoder is started here. Every other mode starts the
        // async video component when asyncEncoderCount > 0, and starts the audio component if one
        // exists.
        if (earlySetupAndStart != mode2) {
            RecordingConfig config3 = presenter6.config;
            if (config3 == null) {
                NullChecks2.throwUninitializedProperty("config");
                throw null;
            }
            if (config3.encoderSettings.asyncEncoderCount > 0) {
                AsyncRecordingVideoComponent videoComponent3 = presenter6.videoComponent;
                // With async encoders configured, the video component is expected to be present
                // and is checked with checkNotNull.
                NullChecks2.checkNotNull(videoComponent3);
                DisposableHolder disposableHolder = presenter6.scheduler;
                if (disposableHolder == null) {
                    NullChecks2.throwUninitializedProperty("scheduler");
                    throw null;
                }
                // The start, progress and error callbacks all report back into the same presenter.
                videoComponent3.start(disposableHolder, new EncoderStartCallback(presenter6), new EncoderProgressCallback(presenter6), new EncoderErrorCallback(presenter6));
            }
            Presenter presenter7 = this.logger;
            AsyncRecordingAudioComponent asyncRecordingAudioComponent = presenter7.audioComponent;
            if (asyncRecordingAudioComponent != null) {
                DisposableHolder disposableHolder = presenter7.scheduler;
                if (disposableHolder == null) {
                    NullChecks2.throwUninitializedProperty("scheduler");
                    throw null;
                }
                Logger2.logger.traceSection("AsyncRecordingAudioComponent#startAudioEncoder");
                asyncRecordingAudioComponent.settings.getClass();
                // The started flag means a second pass through here finds it true and skips, so
                // this path starts the audio encoder at most once per component.
                if (!asyncRecordingAudioComponent.started) {
                    asyncRecordingAudioComponent.started = true;
                    AsyncAudioEncoder asyncAudioEncoder = asyncRecordingAudioComponent.encoder;
                    asyncAudioEncoder.getClass();
                    AsyncEncoderProvider encoderProvider = new AsyncEncoderProvider(asyncAudioEncoder);
                    // The encoder start is wrapped in a traced deferred action and subscribed on
                    // the presenter's scheduler, with the result sent to startObserver.
                    asyncRecordingAudioComponent.traced(new DeferredAction(encoderProvider), "Start#audioEncoder").subscribeOn(disposableHolder).subscribe(asyncRecordingAudioComponent.startObserver);
                }
            }
        }
        Presenter presenter8 = this.logger;
        // Builds four (task, scheduler) pairs. The primary and secondary tasks use the main
        // scheduler. The tertiary task switches to alternateScheduler when useAlternateScheduler
        // is set. The fourth pair holds no task.
        Pair2[] pairArr = new Pair2[4];
        Runnable runnable = presenter8.primaryTask;
        DisposableHolder disposableHolder2 = presenter8.scheduler;
        if (disposableHolder2 == null) {
            NullChecks2.throwUninitializedProperty("scheduler");
            throw null;
        }
        pairArr[0] = new Pair2(runnable, disposableHolder2);
        Runnable runnable2 = presenter8.secondaryTask;
        pairArr[1] = new Pair2(runnable2, disposableHolder2);
        Runnable runnable3 = presenter8.tertiaryTask;
        if (presenter8.useAlternateScheduler) {
            // When the flag is set, alternateScheduler must be non-null.
            disposableHolder2 = presenter8.alternateScheduler;
            NullChecks2.checkNotNull(disposableHolder2);
        }
        pairArr[2] = new Pair2(runnable3, disposableHolder2);
        this.logger.getClass();
        DisposableHolder disposableHolder3 = this.logger.scheduler;
        if (disposableHolder3 == null) {
            NullChecks2.throwUninitializedProperty("scheduler");
            throw null;
        }
        // This pair carries a null task, so the loop below always skips it.
        pairArr[3] = new Pair2((Object) null, disposableHolder3);
        int i = 0;
        // Each non-null task is scheduled on its paired scheduler and tracked in pendingTasks. For
        // example, with only primaryTask set, exactly one task is scheduled.
        while (i < 4) {
            Pair2 pair2 = pairArr[i];
            Runnable runnable4 = (Runnable) pair2.first;
            if (runnable4 != null) {
                TaskScheduling.schedule((DisposableHolder) pair2.second, runnable4, presenter8.pendingTasks);
            }
            i++;
        }
        RecordingCallback recordingCallback2 = this.logger.recordingCallback;
        if (recordingCallback2 == null) {
            NullChecks2.throwUninitializedProperty("recordingCallback");
            throw null;
        }
        // Reached only if every step above completed; an exception anywhere earlier means
        // onStarted is never called.
        recordingCallback2.onStarted();
        return UnitValue.INSTANCE;
    }
}
