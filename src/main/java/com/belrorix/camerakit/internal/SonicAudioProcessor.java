/*
 * Changes the speed, pitch and sample rate of 16-bit PCM audio by feeding frames into a Sonic
 * instance and draining its output into a reusable direct buffer. Calls must follow an order:
 * configure records the formats and marks a rebuild, flush creates or clears the Sonic while
 * active, queueInput and getOutput then move data, and queueEndOfStream drains the tail until
 * isEnded holds. reset returns every field, speed and pitch included, to the unconfigured
 * defaults.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * An {@link AudioProcessor} that uses the Sonic library to modify audio speed/pitch/sampleRate.
 */
public final class SonicAudioProcessor implements AudioProcessor {

  /**
   * Only 16-bit PCM is accepted as input and produced as output, so each sample is two bytes
   * throughout.
   */
  private static final int ENCODING_OUTPUT = AudioFormat.ENCODING_PCM_16BIT;

  /**
   * Indicates that the output sample rate should be the same as the input.
   */
  private static final int SAMPLE_RATE_NO_CHANGE = -1;

  /**
   * Target output rate in Hz, or SAMPLE_RATE_NO_CHANGE to take the input rate when configure runs.
   */
  public int outputSampleRate;

  /**
   * A factor of 1 means no change; these are read by isActive and when flush builds a new Sonic,
   * so a change reaches the audio only through a rebuilt Sonic.
   */
  public float speed;
  public float pitch;
  public AudioStreamFormat inputFormat;
  public AudioStreamFormat outputFormat;
  /**
   * Snapshot of the formats in force at the last active flush.
   */
  public AudioStreamFormat previousInputFormat;
  public AudioStreamFormat previousOutputFormat;

  /**
   * Null until the first active flush after configure, and null again after reset.
   */
  public Sonic sonic;
  /**
   * Reusable direct buffer that getOutput grows when it is too small; shortBuffer is a 16-bit view
   * of the same memory and must be recreated whenever buffer is replaced.
   */
  public ByteBuffer buffer;
  public ShortBuffer shortBuffer;
  /**
   * Data to hand out on the next getOutput call, or EMPTY_BUFFER when nothing is pending.
   */
  public ByteBuffer outputBuffer;
  public long totalInputBytes;
  public long totalOutputBytes;

  /**
   * Set by configure and cleared only by reset; while it is set, each active flush builds a new
   * Sonic instead of clearing the old one.
   */
  public boolean pendingOutputSampleRateChange;
  public boolean endOfStreamQueued;

  /**
   * Creates a new Sonic audio processor.
   */
  public SonicAudioProcessor() {
    speed = 1f;
    pitch = 1f;
    inputFormat = AudioStreamFormat.NOT_SET;
    outputFormat = AudioStreamFormat.NOT_SET;
    previousInputFormat = AudioStreamFormat.NOT_SET;
    previousOutputFormat = AudioStreamFormat.NOT_SET;
    buffer = EMPTY_BUFFER;
    shortBuffer = buffer.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
    outputSampleRate = SAMPLE_RATE_NO_CHANGE;
  }


  @Override
  public AudioStreamFormat configure(AudioStreamFormat inputAudioFormat)
      throws UnsupportedAudioFormatException {
    // Rejecting other encodings keeps the two-bytes-per-sample arithmetic in queueInput and
    // getOutput valid.
    if (inputAudioFormat.encoding != ENCODING_OUTPUT) {
      throw new UnsupportedAudioFormatException(inputAudioFormat);
    }
    // Example: 48000 Hz input with outputSampleRate left at -1 gives 48000 Hz output, and with
    // outputSampleRate 44100 the output is 44100 Hz.
    int outputSampleRateHz = outputSampleRate == SAMPLE_RATE_NO_CHANGE ? inputAudioFormat.sampleRate
        : outputSampleRate;
    // The new formats take effect only when flush next builds the Sonic for them.
    pendingOutputSampleRateChange = true;
    inputFormat = inputAudioFormat;
    outputFormat = new AudioStreamFormat(outputSampleRateHz, inputAudioFormat.channelCount, ENCODING_OUTPUT);
    return outputFormat;
  }

  @Override
  public boolean isActive() {
    // A sample rate of -1 in outputFormat counts as unconfigured; otherwise the processor is
    // active when speed or pitch differs from 1 by at least 0.0001 or the rates differ, e.g. speed
    // 1.00005 with equal rates is inactive.
    return outputFormat.sampleRate != -1
        && (Math.abs(speed - 1f) >= 0.0001F
            || Math.abs(pitch - 1f) >= 0.0001F
            || outputFormat.sampleRate != inputFormat.sampleRate);
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // Empty input returns at once, leaving sonic and the byte total unchanged.
    if (!inputBuffer.hasRemaining()) {
      return;
    }
    Sonic sonic = this.sonic;
    // The short view starts at the input's position and follows its byte order, so it holds half
    // as many values as there are remaining bytes.
    ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
    int inputSize = inputBuffer.remaining();
    totalInputBytes += inputSize;
    // Example: 4102 bytes in stereo give 2051 shorts and 1025 frames, so 2050 samples are copied,
    // while inputSize and the position advance cover all 4102 bytes.
    int framesWritten = shortBuffer.remaining() / sonic.channelCount;
    int samplesWritten = sonic.channelCount * framesWritten;
    // Sonic's input array is grown if needed so the new frames fit after those already pending.
    sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, sonic.inputFrameCount, framesWritten);
    // Samples land at offset inputFrameCount times channelCount, directly after the pending input.
    shortBuffer.get(sonic.inputBuffer, sonic.inputFrameCount * sonic.channelCount, samplesWritten * 2 / 2);
    sonic.inputFrameCount += framesWritten;
    // Processing may leave finished frames in Sonic's output array for getOutput to collect.
    sonic.processStreamInput();
    ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
  }

  @Override
  public void queueEndOfStream() {
    if (sonic != null) {
      // Pads the remaining input with silence so it gets processed, then trims the output
      // to the frame count expected for the input that was queued.
      int remainingFrameCount = sonic.inputFrameCount;
      float sonicSpeed = sonic.speed;
      float sonicPitch = sonic.pitch;
      float rateTimesPitch = sonic.rate * sonicPitch;
      // Example: 1000 remaining frames at speed 2, pitch 1 and rate 1 with no pitch frames add
      // (1000 / 2 + 0) / 1 + 0.5 = 500.5, truncated to 500 frames, on top of the output already
      // held.
      int expectedOutputFrames = sonic.outputFrameCount
          + (int) ((remainingFrameCount / (sonicSpeed / sonicPitch) + sonic.pitchFrameCount) / rateTimesPitch + 0.5F);
      sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(
          sonic.inputBuffer, remainingFrameCount, sonic.maxRequiredFrameCount * 2 + remainingFrameCount);
      // Writes maxRequiredFrameCount * 2 frames of zeros after the remaining input, covering every
      // channel of each frame.
      for (int i = 0; i < sonic.maxRequiredFrameCount * 2 * sonic.channelCount; i++) {
        sonic.inputBuffer[sonic.channelCount * remainingFrameCount + i] = 0;
      }
      sonic.inputFrameCount += sonic.maxRequiredFrameCount * 2;
      sonic.processStreamInput();
      // Output produced from the silence beyond the expected count is cut off here.
      if (sonic.outputFrameCount > expectedOutputFrames) {
        sonic.outputFrameCount = expectedOutputFrames;
      }
      // Input and pitch state are cleared so the padding is not processed a second time.
      sonic.inputFrameCount = 0;
      sonic.remainingInputToCopyFrameCount = 0;
      sonic.pitchFrameCount = 0;
    }
    // This is set even when no Sonic exists, and isEnded then returns true at once.
    endOfStreamQueued = true;
  }

  @Override
  public ByteBuffer getOutput() {
    if (sonic != null) {
      // Pending bytes are frames times channels times two, e.g. 512 stereo frames give 2048 bytes.
      int outputSize = sonic.outputFrameCount * sonic.channelCount * 2;
      if (outputSize > 0) {
        // The buffer only grows; a smaller later output reuses it after both views are cleared.
        if (buffer.capacity() < outputSize) {
          buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
          shortBuffer = buffer.asShortBuffer();
        } else {
          ((Buffer) buffer).clear();
          ((Buffer) shortBuffer).clear();
        }
        ShortBuffer shortBuffer = this.shortBuffer;
        
        // The buffer always has room for every pending frame, so framesRead equals
        // outputFrameCount and the count drops to zero.
        int framesRead = Math.min(shortBuffer.remaining() / sonic.channelCount, sonic.outputFrameCount);
        shortBuffer.put(sonic.outputBuffer, 0, framesRead * sonic.channelCount);
        sonic.outputFrameCount -= framesRead;
        // Moves any unread frames to the front of Sonic's output array so the next read starts at
        // index zero.
        System.arraycopy(sonic.outputBuffer, framesRead * sonic.channelCount, sonic.outputBuffer, 0,
            sonic.outputFrameCount * sonic.channelCount);
        // The writes went through the short view, so the byte buffer stays at position zero and
        // only the limit set below bounds the data.
        totalOutputBytes += outputSize;
        ((Buffer) buffer).limit(outputSize);
        outputBuffer = buffer;
      }
    }
    ByteBuffer outputBuffer = this.outputBuffer;
    // The same direct buffer is refilled on later calls, so callers must finish reading the
    // returned data first; a repeat call with nothing new returns the empty buffer.
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    // Ended only after queueEndOfStream, and only once getOutput has drained every pending frame.
    return endOfStreamQueued && (sonic == null || sonic.outputFrameCount * sonic.channelCount * 2 == 0);
  }

  @Override
  public void flush() {
    // When inactive, Sonic is left as it is and only the counters and pending output are cleared.
    if (isActive()) {
      previousInputFormat = inputFormat;
      previousOutputFormat = outputFormat;
      if (pendingOutputSampleRateChange) {
        // The new Sonic uses the configured input rate and channel count, the current speed and
        // pitch, and the output rate.
        sonic =
            new Sonic(
                inputFormat.sampleRate, inputFormat.channelCount, speed, pitch, outputFormat.sampleRate);
      } else if (sonic != null) {
        // With no rebuild pending, the existing Sonic is zeroed in place, dropping its buffered
        // input and output.
        sonic.inputFrameCount = 0;
        sonic.outputFrameCount = 0;
        sonic.pitchFrameCount = 0;
        sonic.oldRatePosition = 0;
        sonic.newRatePosition = 0;
        sonic.remainingInputToCopyFrameCount = 0;
        sonic.prevPeriod = 0;
        sonic.prevMinDiff = 0;
        sonic.minDiff = 0;
        sonic.maxDiff = 0;
      }
    }
    // Any output the caller has not fetched yet is discarded.
    outputBuffer = EMPTY_BUFFER;
    totalInputBytes = 0;
    totalOutputBytes = 0;
    endOfStreamQueued = false;
  }

  @Override
  public void reset() {
    // The Sonic instance is dropped as well, so configure and then flush are needed before audio
    // can be processed again.
    speed = 1f;
    pitch = 1f;
    inputFormat = AudioStreamFormat.NOT_SET;
    outputFormat = AudioStreamFormat.NOT_SET;
    previousInputFormat = AudioStreamFormat.NOT_SET;
    previousOutputFormat = AudioStreamFormat.NOT_SET;
    buffer = EMPTY_BUFFER;
    shortBuffer = buffer.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
    outputSampleRate = SAMPLE_RATE_NO_CHANGE;
    pendingOutputSampleRateChange = false;
    sonic = null;
    totalInputBytes = 0;
    totalOutputBytes = 0;
    endOfStreamQueued = false;
  }

  }
