/*
 * Reads audio from an AudioRecorder into pooled direct buffers and publishes it on
 * audioDataSubject as AudioFrame objects. totalBytesRead is the shared clock, because every
 * frame's timestamp comes from the bytes emitted before it. On the first usable read,
 * readAudioFrame records the recorder's start offset and calls compensateSilentAudioFrame, which
 * emits zeroed frames covering the time since the STARTED event so later frames line up with it.
 * observeAudioData builds the repeating stream that runs until stopRequested is set, and
 * enableNoiseSuppression can attach a NoiseSuppressor to the recorder's session.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import pools.ObjectPool;

public final class AudioRecorderSource implements AudioSource {
  public final RecorderSettings settings;
  public final Metrics metrics;
  public final Logger logger;
  /**
   * Recycles PooledAudioBuffer objects between reads; when it has none, readAudioFrame allocates a
   * new 2048-byte direct buffer instead.
   */
  public final ObjectPool bufferPool;
  public final AtomicBoolean stopRequested;
  /**
   * Receives every AudioFrame, real or padding; observeAudioData also forwards its stream items
   * here.
   */
  public final EventSubject audioDataSubject;
  public final AudioRecordingTracker syncTracker;
  public AudioRecorder audioRecorder;
  public NoiseSuppressor noiseSuppressor;
  /**
   * Set by the first usable read; until then nothing is emitted, and neither the start offset nor
   * the silence padding has been handled.
   */
  public boolean firstFrameReached;
  public boolean silenceCompensated;
  public boolean paused;
  public AudioRecorderConfig audioConfig;
  /**
   * Bytes emitted so far, padding included. Each frame's timestamp is audioConfig.toMicros of this
   * value before the frame is added, so timestamps follow byte position rather than wall-clock
   * time.
   */
  public int totalBytesRead;

  public AudioRecorderSource(LogScope logScope, AudioRecordingTracker audioRecordingTracker, RecorderSettings recorderSettings, Metrics metrics, AudioSourceOptions audioSourceOptions) {
    this.syncTracker = audioRecordingTracker;
    this.settings = recorderSettings;
    this.metrics = metrics;
    this.logger = new Logger("AudioRecorderSource", logScope);
    this.bufferPool = new ObjectPool(20);
    this.stopRequested = new AtomicBoolean(false);
    this.audioDataSubject = EventSubject.create();
  }

  // Buffer size for 100 ms of audio, at least the platform minimum.
  public static final int minBufferSize(AudioRecorderSource audioRecorderSource) {
    if (audioRecorderSource.audioConfig == null) {
      NullChecks.throwUninitialized("audioConfig");
      throw null;
    }
    int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
    int bytes = audioRecorderSource.durationToBytes(100L);
    audioRecorderSource.logger.getClass();
    // Example: 100 ms is 8820 bytes, so the result is 8820 unless AudioRecord reports a larger
    // minimum.
    return Math.max(minBufferSize, bytes);
  }

  public static final void forwardAudioData(SingleArgFunction function, Object value) {
    function.invoke(value);
  }

  /**
   * One read cycle: take a buffer, read into it, reject negative results with
   * AudioRecorderException, handle the first usable frame, then either emit the buffer as an
   * AudioFrame or return it to the pool. Any throwable is rethrown unchanged through sneakyThrow.
   */
  public static final void readAudioFrame(AudioRecorderSource source) {
    try {
      PooledAudioBuffer pooledBuffer = (PooledAudioBuffer) source.bufferPool.acquire();
      if (pooledBuffer == null) {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(2048);
        NullChecks.checkExpression(allocateDirect, "allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)");
        pooledBuffer = new PooledAudioBuffer(source, allocateDirect);
      }
      MutableInt bytesRead = new MutableInt();
      int blockingRead;
      // Only the very first read may use the non-blocking path.
      read: {
        // totalBytesRead is still 0 until something is emitted, so if the non-blocking read keeps
        // returning 0 bytes this path is taken again on later calls.
        if (source.totalBytesRead == 0) {
          AudioRecorder recorder = source.audioRecorder;
          if (recorder == null) {
            NullChecks.throwUninitialized("audioRecorder");
            throw null;
          }
          if (recorder.canReadNonBlocking()) {
            AudioRecorder nonBlockingRecorder = source.audioRecorder;
            if (nonBlockingRecorder == null) {
              NullChecks.throwUninitialized("audioRecorder");
              throw null;
            }
            ByteBuffer buffer = pooledBuffer.buffer;
            bytesRead.value = nonBlockingRecorder.readNonBlocking(buffer.remaining(), buffer);
            blockingRead = 0;
            break read;
          }
        }
        AudioRecorder blockingRecorder = source.audioRecorder;
        if (blockingRecorder == null) {
          NullChecks.throwUninitialized("audioRecorder");
          throw null;
        }
        ByteBuffer buffer = pooledBuffer.buffer;
        bytesRead.value = blockingRecorder.readBlocking(buffer.remaining(), buffer);
        // A blocking read counts as the first frame even with 0 bytes, while a non-blocking one
        // needs at least one byte.
        blockingRead = 1;
      }
      int result = bytesRead.value;
      if (result == -2) {
        throw new AudioRecorderException("ERROR_BAD_VALUE. the parameters don't resolve to valid data and indexes", null, null, 6);
      }
      if (result == -3) {
        StringBuilder builder = new StringBuilder("ERROR_INVALID_OPERATION. the object wasn't properly initialized. firstFrameReached: ")
            .append(source.firstFrameReached).append(", state: ");
        AudioRecorder stateRecorder = source.audioRecorder;
        if (stateRecorder == null) {
          NullChecks.throwUninitialized("audioRecorder");
          throw null;
        }
        String message = builder.append(stateRecorder.getState()).toString();
        throw new AudioRecorderException(message, null, null, 6);
      }
      if (result < 0) {
        String message = "unknown exception in AudioRecorder, bytesRead: " + bytesRead.value;
        throw new AudioRecorderException(message, null, null, 6);
      }
      source.metrics.getClass();
      if (!source.firstFrameReached && (blockingRead != 0 || bytesRead.value > 0)) {
        AudioRecordingTracker tracker = source.syncTracker;
        AudioRecorder recorder = source.audioRecorder;
        if (recorder == null) {
          NullChecks.throwUninitialized("audioRecorder");
          throw null;
        }
        AudioRecorderConfig config = source.audioConfig;
        if (config == null) {
          NullChecks.throwUninitialized("audioConfig");
          throw null;
        }
        tracker.getClass();
        Number startTimestamp = AudioRecordingTracker.startTimestamp(recorder, config);
        source.firstFrameReached = true;
        // Padding must come before this frame is emitted, since it advances totalBytesRead and so
        // pushes this frame's timestamp past the gap.
        source.compensateSilentAudioFrame(bytesRead.value);
        if (startTimestamp != null) {
          long longValue = startTimestamp.longValue();
          source.syncTracker.metrics.recordStartOffset(longValue);
        }
        source.logger.getClass();
      }
      int count = bytesRead.value;
      if (count > 0 && source.firstFrameReached) {
        AudioRecorderConfig config = source.audioConfig;
        if (config == null) {
          NullChecks.throwUninitialized("audioConfig");
          throw null;
        }
        // The timestamp is taken before totalBytesRead grows, so it marks the frame's first byte.
        long timestamp = config.toMicros(source.totalBytesRead);
        source.audioDataSubject.onNext(new AudioFrame(pooledBuffer, count, timestamp));
        source.totalBytesRead += count;
      } else {
        // Empty reads and reads before the first frame hand the buffer back instead of emitting
        // it.
        pooledBuffer.release();
        if (!source.firstFrameReached && bytesRead.value > 0) {
          source.logger.getClass();
        }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Wraps enableNoiseSuppression in a callable-backed single, so the suppressor is set up when
   * that single runs rather than here.
   */
  @Override // com.belrorix.camerakit.internal.AudioSource
  public final CallableSingle startNoiseSuppression() {
    return SingleResult.fromCallable(() -> enableNoiseSuppression(this));
  }

  /**
   * True only when a NoiseSuppressor is created for the recorder's audio session and ends up
   * enabled, either already on or because setEnabled returned 0. No platform support, a null from
   * create, or an IllegalStateException give false; a created suppressor is still stored in
   * noiseSuppressor.
   */
  public static final Boolean enableNoiseSuppression(AudioRecorderSource audioRecorderSource) {
    SerializableFlag serializableFlag = new SerializableFlag();
    if (NoiseSuppressor.isAvailable()) {
      AudioRecorder audioRecorder = audioRecorderSource.audioRecorder;
      UnitValue created = null;
      if (audioRecorder == null) {
        NullChecks.throwUninitialized("audioRecorder");
        throw null;
      }
      NoiseSuppressor create = NoiseSuppressor.create(audioRecorder.getAudioSessionId());
      if (create != null) {
        audioRecorderSource.noiseSuppressor = create;
        try {
          if (!create.getEnabled()) {
            serializableFlag.enabled = create.setEnabled(true) == 0;
          } else {
            serializableFlag.enabled = true;
          }
          audioRecorderSource.syncTracker.getClass();
          audioRecorderSource.logger.getClass();
        } catch (IllegalStateException e) {
          audioRecorderSource.logger.getClass();
        }
        created = UnitValue.INSTANCE;
      }
      // No suppressor could be created for this audio session.
      if (created == null) {
        audioRecorderSource.logger.getClass();
      }
    } else {
      audioRecorderSource.logger.getClass();
    }
    return serializableFlag.enabled;
  }

  public static final boolean isStopRequested(AudioRecorderSource audioRecorderSource) {
    return audioRecorderSource.stopRequested.get();
  }

  /**
   * Emits zero-filled frames for audio the recorder did not deliver between the STARTED event and
   * its first usable read. i is the byte count of that read, which the caller emits afterwards.
   */
  public final void compensateSilentAudioFrame(int i) {
    Tracer.INSTANCE.trace("AudioRecorderSource#compensateSilentAudioFrame");
    if (!this.silenceCompensated) {
      this.silenceCompensated = true;
      AudioRecordingTracker audioRecordingTracker = this.syncTracker;
      this.metrics.getClass();
      long timeSince = audioRecordingTracker.getTimeSinceEvent(RecordingEvent.STARTED);
      // -1 means no STARTED time is known, so no padding is added.
      if (timeSince != -1) {
        MutableInt mutableInt = new MutableInt();
        // Missing bytes are the bytes worth the elapsed time, minus the first read, minus the
        // bytes already emitted. Example: 50 gives 4410; with i 1000 and totalBytesRead 0 that
        // leaves 3410. A result of 0 or less emits nothing.
        mutableInt.value = (durationToBytes(timeSince) - i) - this.totalBytesRead;
        MetricsRecorder metricsRecorder = this.syncTracker.metrics;
        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
        AudioRecorderConfig audioRecorderConfig = this.audioConfig;
        if (audioRecorderConfig != null) {
          metricsRecorder.recordCompensatedMillis(timeUnit.toMillis(audioRecorderConfig.toMicros(mutableInt.value)));
          this.logger.getClass();
          // allocateDirect returns zeroed memory, so this one buffer is silence and backs every
          // padding frame.
          ByteBuffer allocateDirect = ByteBuffer.allocateDirect(2048);
          NullChecks.checkExpression(allocateDirect, "allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)");
          ByteBufferWrapper byteBufferWrapper = new ByteBufferWrapper(allocateDirect);
          ReleasableBufferWrapper releasableBufferWrapper = new ReleasableBufferWrapper(byteBufferWrapper);
          while (true) {
            int t = mutableInt.value;
            if (t <= 0) {
              return;
            }
            // Padding goes out in chunks of at most 2048 bytes: 3410 is sent as 2048 then 1362,
            // each stamped at the current totalBytesRead.
            int i2 = 2048;
            if (t < 2048) {
              i2 = t;
            }
            ReleasableBuffer ownedData = (ReleasableBuffer) releasableBufferWrapper.value;
            AudioRecorderConfig audioRecorderConfig2 = this.audioConfig;
            if (audioRecorderConfig2 != null) {
              this.audioDataSubject.onNext(new AudioFrame(ownedData, i2, audioRecorderConfig2.toMicros(this.totalBytesRead)));
              this.totalBytesRead += i2;
              mutableInt.value -= i2;
            } else {
              NullChecks.throwUninitialized("audioConfig");
              throw null;
            }
          }
        } else {
          NullChecks.throwUninitialized("audioConfig");
          throw null;
        }
      }
    }
    this.logger.getClass();
  }

  /**
   * The returned completable repeats a StartAction stream until stopRequested is true, then runs
   * one ResumeAction stream. Items from these streams go to audioDataSubject through a
   * SubjectMapper.
   */
  @Override // com.belrorix.camerakit.internal.AudioSource
  public final CompletableResult observeAudioData() {
    this.logger.getClass();
    CompletableTask repeated = new AudioStream(new StartAction(this)).repeatUntil(() -> isStopRequested(this));
    CompletableTask completable = repeated.andThen(new AudioStream(new ResumeAction(this)));
    EventSubject subject = this.audioDataSubject;
    NullChecks.checkExpression(subject, "audioDataObservable");
    SingleArgFunction subjectFunction = new SubjectMapper(subject);
    ValueConsumer consumer = value -> forwardAudioData(subjectFunction, value);
    return completable.doOnLifecycle(Callbacks.EMPTY_CONSUMER, consumer, Callbacks.EMPTY_ACTION, Callbacks.EMPTY_ACTION, Callbacks.EMPTY_ACTION);
  }

  // 44.1 kHz 16-bit mono is 88200 bytes per second; rounded up to a whole sample.
  public final int durationToBytes(long j) {
    if (this.audioConfig == null) {
      NullChecks.throwUninitialized("audioConfig");
      throw null;
    }
    int i = (int) (88200 * j / 1000);
    // Example: 5 gives 441, which becomes 442; 100 gives 8820, which is left as is.
    return (i & 1) == 1 ? i + 1 : i;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
