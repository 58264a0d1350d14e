/*
 * Runs one audio frame through a recording bridge. While the bridge's setup flag is set, the first
 * pass subscribes the optional audio processor to its frame stream. It then copies the frame's
 * bytes out and hands them to that processor as 16-bit samples. Next it writes them into the
 * encoder's codec input buffers chunk by chunk. Each chunk waits on the bridge's pending-buffer
 * permits, takes the next pending codec buffer, fills it and queues it with the frame's
 * presentation time and flags. The frame's buffer is released at the end of a pass that completes,
 * and any throwable escapes unchecked through sneakyThrow.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import shared.AudioSamples;

public final class AudioFrameProcessingTask extends LambdaBase implements ValueProvider3 {
    public final AudioRecordingSourceToEncoderBridge bridge;
    public final AudioFrame frame;

    public AudioFrameProcessingTask(AudioRecordingSourceToEncoderBridge audioRecordingSourceToEncoderBridge, AudioFrame audioFrame) {
        super(0);
        this.bridge = audioRecordingSourceToEncoderBridge;
        this.frame = audioFrame;
    }

    @Override
    public final Object compute() {
        try {
            AudioRecordingSourceToEncoderBridge bridge = this.bridge;
            // setupPending is cleared before subscribing, so the processor subscription is made on
            // the first frame only; the getClass calls throw NullPointerException if source or
            // config is null.
            if (bridge.setupPending) {
                TraceLogger.INSTANCE.trace("AudioRecordingSourceToEncoderBridge#setupAudioFrameProcessingPass");
                bridge.source.getClass();
                bridge.setupPending = false;
                AudioProcessorWrapper processor = bridge.consumer;
                if (processor != null) {
                    bridge.config.getClass();
                    bridge.config.getClass();
                    ProcessorCallback callback = new ProcessorCallback(1, processor);
                    processor.subscription = processor.frames.subscribe(callback);
                }
            }
            AudioFrame frame = this.frame;
            int i = frame.size;
            // A frame of zero or negative size skips copying and encoding but still has its buffer
            // released below.
            if (i > 0) {
                byte[] bArr = new byte[i];
                // ByteBuffer.get fills the whole array, so the frame's buffer must hold at least
                // size bytes from its current position or it throws BufferUnderflowException.
                frame.buffer.acquire().get(bArr);
                AudioRecordingSourceToEncoderBridge audioRecordingSourceToEncoderBridge = this.bridge;
                AudioFrame audioFrame = this.frame;
                long j = audioFrame.presentationTime;
                int i2 = audioFrame.flags;
                audioRecordingSourceToEncoderBridge.getClass();
                AudioProcessorWrapper processor = audioRecordingSourceToEncoderBridge.consumer;
                if (processor != null) {
                    // 16-bit samples: two bytes each
                    int length = i / 2;
                    // For example, 3200 bytes give 1600 samples; integer division leaves an odd
                    // trailing byte out of the count.
                    processor.frameConsumer.accept(AudioSamples.wrap(bArr, length));
                }
                int min;
                // Feed the frame to the encoder in chunks that fit its input buffers
                for (; i > 0; i -= min) {
                    // Each pass blocks until a permit is available, then removes the head pending
                    // buffer, whose codec and index name the input slot to fill.
                    PendingBuffers pendingBuffers = audioRecordingSourceToEncoderBridge.pendingBuffers;
                    pendingBuffers.permits.acquire();
                    PendingBuffer pendingBuffer = (PendingBuffer) pendingBuffers.queue.remove();
                    CodecHandle codecHandle = pendingBuffer.codec;
                    int index = pendingBuffer.index;
                    codecHandle.getClass();
                    ByteBuffer inputBuffer;
                    try {
                        // A negative resolved index yields no buffer, which is reported as an
                        // EncoderException just below; any codec error is wrapped with the
                        // CODEC_GET_INPUT_BUFFER operation.
                        int inputIndex = codecHandle.resolveInputIndex(index);
                        if (inputIndex < 0) {
                            inputBuffer = null;
                        } else {
                            inputBuffer = codecHandle.codec.getInputBuffer(inputIndex);
                        }
                    } catch (Exception e) {
                        throw codecHandle.wrapError(CodecOperation.CODEC_GET_INPUT_BUFFER, e.getMessage(), e);
                    }
                    if (inputBuffer == null) {
                        throw new EncoderException("Null input buffer");
                    }
                    // For a 5000-byte frame and 4096 bytes free, the first pass writes 4096 from
                    // offset 0. The next has i = 904 and writes from offset 5000 - 904 = 4096.
                    min = Math.min(i, inputBuffer.remaining());
                    ((Buffer) inputBuffer).position(0);
                    inputBuffer.put(bArr, bArr.length - i, min);
                    // Every chunk of one frame is queued with the same presentation time and
                    // flags.
                    codecHandle.queueInputBuffer(pendingBuffer.index, min, j, i2);
                }
                Marker18 marker18 = this.bridge.defaultValue;
                ByteBuffer acquire = this.frame.buffer.acquire();
                int size = this.frame.size;
                ((NoOpReporter) marker18).getClass();
                NullChecks2.checkNotNullParameter(acquire, "buffer");
            }
            // Release happens whether or not the frame had data, but is skipped when an earlier
            // step throws.
            this.frame.buffer.release();
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
