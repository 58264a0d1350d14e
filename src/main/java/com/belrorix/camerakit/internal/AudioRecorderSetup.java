/*
 * Sets up an AudioRecorderSource when invoked. It stores the config on the source, creates a
 * recorder with a buffer sized from the source's minimum, and gives the same size to the sync
 * tracker's buffer manager. It then checks that the recorder did not come up in state 0. On
 * success it returns Unit, and any throwable, checked or not, is rethrown unchanged.
 */
package com.belrorix.camerakit.internal;

public final class AudioRecorderSetup extends LambdaBase implements ValueProvider3 {
    public final AudioRecorderSource recorderHolder;
    public final AudioRecorderConfig audioConfig;

    public AudioRecorderSetup(AudioRecorderSource audioRecorderSource, AudioRecorderConfig audioRecorderConfig) {
        super(0);
        recorderHolder = audioRecorderSource;
        audioConfig = audioRecorderConfig;
    }

    @Override
    public final Object invoke() {
        try {
            AudioRecorderSource recorder = recorderHolder;
            AudioRecorderConfig config = audioConfig;
            Logger2.logger.debug("AudioRecorderSource#setup");
            recorder.logger.getClass();
            recorder.audioConfig = config;
            // One computed size feeds both the recorder and the buffer manager, so the two buffers
            // stay the same length.
            int computeMinBufferSize = AudioRecorderSource.minBufferSize(recorder);
            AudioRecorderFactory factory = new AudioRecorderFactory(false);
            config.getClass();
            // Only the buffer size is computed; the other three arguments are fixed constants.
            recorder.audioRecorder = factory.create(44100, 16, 2, computeMinBufferSize);
            recorder.syncTracker.bufferManager.setBufferSize(computeMinBufferSize);
            AudioRecorder audioRecorder = recorder.audioRecorder;
            if (audioRecorder == null) {
                NullChecks2.throwUninitializedPropertyAccessException("audioRecorder");
                throw null;
            } else if (audioRecorder.getState() == 0) {
                recorder.logger.getClass();
                throw new AudioRecorderException("AudioRecorder uninitialized, config: " + config, null, AudioRecorderState.AUDIO_RECORDER);
            } else {
                return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // This method never returns normally; the RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (T) throwable;
    }
}
