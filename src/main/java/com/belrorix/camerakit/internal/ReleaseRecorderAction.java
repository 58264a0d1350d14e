/*
 * Releases a recorder and reports its metrics in three phases. First it copies the video and audio
 * formats into the recording metrics, preferring the muxer's own formats and falling back to the
 * configured ones. Next it runs seven named release steps in a fixed order and collects ordinary
 * exceptions, so a failing step does not stop the later ones. Last it gathers encoder, audio and
 * A/V-sync figures, clears subscriptions, disposes the schedulers and passes the metrics to the
 * recording callback. It then rethrows the first timed-out release failure, if there is one; any
 * other collected failures are dropped.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaFormat;

import java.util.ArrayList;

public final class ReleaseRecorderAction extends LambdaBase implements ValueProvider3 {
    public final Presenter recorder;

    public ReleaseRecorderAction(Presenter recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        try {
            Object muxerFinal = null;
            long audioAvgPtsDelta = 0;
            RecordingMuxer muxer = this.recorder.muxer;
            // With no muxer, the else branch takes both formats straight from the config.
            if (muxer != null) {
                RecordingMetrics recordingmetrics = this.recorder.recordingMetrics;
                if (!muxer.entries.isEmpty()) {
                    ArrayList entries = muxer.entries;
                    EntryPayload lastPayload = ((MuxerEntry) entries.get(entries.size() - 1)).payload;
                }
                recordingmetrics.getClass();
                RecordingMuxer muxerCheck = this.recorder.muxer;
                if (muxerCheck == null) {
                    Intrinsics2.throwUninitialized("muxer");
                    throw null;
                }
                MediaFormat videoFormat;
                // A muxer that already has a video format takes precedence over the configured
                // one.
                if (muxerCheck.hasVideoFormat()) {
                    RecordingMuxer muxerAsync = this.recorder.muxer;
                    if (muxerAsync == null) {
                        Intrinsics2.throwUninitialized("muxer");
                        throw null;
                    }
                    // videoFormat is read inside a block synchronized on the muxer, so the read
                    // holds the same lock as any other code that synchronizes on that muxer.
                    synchronized (muxerAsync) {
                        muxerAsync.hasVideoFormat();
                        videoFormat = muxerAsync.videoFormat;
                    }
                } else {
                    RecorderConfig videoconfig = this.recorder.config;
                    if (videoconfig == null) {
                        Intrinsics2.throwUninitialized("config");
                        throw null;
                    }
                    videoFormat = videoconfig.video.format;
                }
                recordingmetrics.videoFormat = videoFormat;

                RecordingMuxer muxerCheck2 = this.recorder.muxer;
                if (muxerCheck2 == null) {
                    Intrinsics2.throwUninitialized("muxer");
                    throw null;
                }
                MediaFormat audioFormat;
                // Audio follows the same rule as video, except that a config without audio sets
                // the metric to null instead of failing.
                if (muxerCheck2.hasAudioFormat()) {
                    RecordingMuxer muxerAudio = this.recorder.muxer;
                    if (muxerAudio == null) {
                        Intrinsics2.throwUninitialized("muxer");
                        throw null;
                    }
                    audioFormat = muxerAudio.getAudioFormat();
                } else {
                    RecorderConfig audioConfig = this.recorder.config;
                    if (audioConfig == null) {
                        Intrinsics2.throwUninitialized("config");
                        throw null;
                    }
                    AudioConfig audioconfig = audioConfig.audio;
                    if (audioconfig != null) {
                        audioFormat = audioconfig.format;
                    } else {
                        audioFormat = null;
                    }
                }
                recordingmetrics.audioFormat = audioFormat;
            } else {
                RecordingMetrics recordingmetrics3 = this.recorder.recordingMetrics;
                RecorderConfig config = this.recorder.config;
                if (config == null) {
                    Intrinsics2.throwUninitialized("config");
                    throw null;
                }
                recordingmetrics3.videoFormat = config.video.format;
                AudioConfig audioconfig2 = config.audio;
                recordingmetrics3.audioFormat = audioconfig2 != null ? audioconfig2.format : null;
            }

            // The steps run in array order, muxer first and noise suppressor last; each name only
            // labels the trace message.
            Pair2[] allReleases = new Pair2[]{
                    new Pair2("Muxer", new MuxerRelease(this.recorder)),
                    new Pair2("AsyncVideoComponent", new PresenterCleanup(this.recorder)),
                    new Pair2("AsyncAudioComponent", new AudioComponentRelease(this.recorder)),
                    new Pair2("VideoEncoder", new VideoEncoderRelease(this.recorder)),
                    new Pair2("AudioEncoder", new AudioEncoderRelease(this.recorder)),
                    new Pair2("AudioRecorder", new AudioRecorderRelease(this.recorder)),
                    new Pair2("NoiseSuppressor", new NoiseSuppressorRelease(this.recorder)),
            };

            Presenter recorder = this.recorder;
            ArrayList exceptions = new ArrayList();

            for (Pair2 pair : allReleases) {
                String name = (String) pair.first;
                ValueProvider3 release = (ValueProvider3) pair.second;
                Logger2.logger.trace("MediaRecorderImpl#release".concat(name));
                // Each step runs on its own: an Exception is collected and the loop moves on, so
                // one failing release never blocks the ones after it.
                try {
                    recorder.logger.getClass();
                    release.invoke();
                } catch (Exception e) {
                    recorder.logger.getClass();
                    exceptions.add(e);
                } catch (Throwable error) {
                    throw error;
                }
            }

            try {
                RecordingMetrics recordingmetrics4 = this.recorder.recordingMetrics;
                FrameStatsTracker videoEncoderFrameStats = this.recorder.frameStatsTracker;
                // When both trackers exist, the session info's frame metrics overwrite the
                // snapshot taken just before.
                if (videoEncoderFrameStats != null) {
                    recordingmetrics4.videoEncoderFrameMetrics = videoEncoderFrameStats.snapshot();
                }
                Presenter recorder2 = this.recorder;
                SessionInfo videoEncoderDebugInfo = recorder2.sessionInfo;
                if (videoEncoderDebugInfo != null) {
                    recordingmetrics4.videoEncoderFrameMetrics = videoEncoderDebugInfo.frameMetrics();
                    recordingmetrics4.outOfOrderVideoFrameCount = videoEncoderDebugInfo.outOfOrderFrameCount;
                }

                Presenter recorder3 = this.recorder;
                AudioRecordingTracker audioRecordMetrics = recorder3.audioRecordingTracker;
                if (audioRecordMetrics != null) {
                    // The muxer's pts deltas are divided by 1000 using integer division, so a
                    // delta of 2500 becomes 2.
                    long millis = 1000;
                    recordingmetrics4.audioRecordStartDelayMs = audioRecordMetrics.getSectionDurationMs(RecordingSection.AUDIO_RECORDER_START_DELAY);
                    recordingmetrics4.audioRecordDurationMs = audioRecordMetrics.getSectionDurationMs(RecordingSection.RECORDING_DURATION);

                    RecordingMetrics recordingmetrics5 = recorder3.recordingMetrics;
                    AvSyncMetrics avsyncmetrics = audioRecordMetrics.metrics;
                    // Without A/V-sync metrics the field ends up null. With them but no muxer, the
                    // object is stored without its deltas being set.
                    if (avsyncmetrics != null) {
                        RecordingMuxer muxer2 = recorder3.muxer;
                        if (muxer2 != null) {
                            audioAvgPtsDelta = muxer2.audioPtsDeltaUs;
                            avsyncmetrics.setAudioPtsDeltaMs(audioAvgPtsDelta / millis);
                            RecordingMuxer muxer3 = recorder3.muxer;
                            if (muxer3 != null) {
                                avsyncmetrics.setVideoPtsDeltaMs(muxer3.videoPtsDeltaUs / millis);
                            } else {
                                Intrinsics2.throwUninitialized("muxer");
                                throw null;
                            }
                        }
                    } else {
                        avsyncmetrics = null;
                    }

                    recordingmetrics5.avSyncMetrics = avsyncmetrics;
                }

                // Cleanup runs only after the metrics are read. The video and audio schedulers are
                // optional, but a missing main scheduler ends in a throw, which the catch below
                // handles like any other failure in this block.
                this.recorder.disposables.clear();
                this.recorder.subscriptions.clear();
                DisposableHolder disposableholder = this.recorder.videoScheduler;
                if (disposableholder != null) {
                    disposableholder.dispose();
                }
                DisposableHolder disposableholder2 = this.recorder.audioScheduler;
                if (disposableholder2 != null) {
                    disposableholder2.dispose();
                }
                DisposableHolder disposableHolder3 = this.recorder.scheduler;
                if (disposableHolder3 != null) {
                    disposableHolder3.dispose();
                    this.recorder.logger.getClass();
                } else {
                    Intrinsics2.throwUninitialized("scheduler");
                    throw null;
                }
            } catch (Throwable error) {
                // When the metrics or cleanup block fails, the metrics gathered so far are still
                // reported before anything is rethrown; a missing callback instead reaches
                // throwUninitialized.
                RecordingCallback recordingcallback2 = this.recorder.recordingCallback;
                if (recordingcallback2 != null) {
                    recordingcallback2.reportMetrics(this.recorder.recordingMetrics);
                    // The first timed-out release failure is rethrown in place of the original error.
                    for (Object next : exceptions) {
                        if (((Exception) next) instanceof TimedException) {
                            muxerFinal = next;
                            break;
                        }
                    }
                    Exception exception = (Exception) muxerFinal;
                    if (exception != null) {
                        throw exception;
                    }
                    throw error;
                }
                Intrinsics2.throwUninitialized("recordingCallback");
                throw null;
            }
            // On the normal path the callback receives the metrics, and then a collected
            // TimedException, if there is one, is thrown. Otherwise the unit value is returned,
            // even when other release steps failed.
            RecordingCallback recordingcallback3 = this.recorder.recordingCallback;
            if (recordingcallback3 != null) {
                recordingcallback3.reportMetrics(this.recorder.recordingMetrics);
                for (Object next2 : exceptions) {
                    if (((Exception) next2) instanceof TimedException) {
                        muxerFinal = next2;
                        break;
                    }
                }
                Exception e2 = (Exception) muxerFinal;
                if (e2 != null) {
                    throw e2;
                }
                return UnitValue.instance;
            }
            Intrinsics2.throwUninitialized("recordingCallback");
            throw null;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, such as a collected release failure, leave
            // invoke unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is and the declared return value is never produced.
        throw (T) thrown;
    }
}
