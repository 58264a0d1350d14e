package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Interface for audio processors, which take audio data as input and transform it in some way. 
 */
public interface AudioProcessor {

  /** 
   * An empty, direct {@link ByteBuffer}.
   */
  ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  /** 
   * Configures the processor to process input audio with the specified format. 
   */
  AudioStreamFormat configure(AudioStreamFormat inputFormat) throws UnsupportedAudioFormatException;

  /** 
   * Returns whether the processor is configured and will process input buffers. 
   */
  boolean isActive();

  /** 
   * Queues audio data between the position and limit of the {@code inputBuffer} for processing. 
   */
  void queueInput(ByteBuffer inputBuffer);

  /** 
   * Returns a {@link ByteBuffer} containing processed output data between its position and limit. 
   */
  ByteBuffer getOutput();

  /** 
   * Queues an end of stream signal.
   */
  void queueEndOfStream();

  /** 
   * Returns whether the processor has ended. 
   */
  boolean isEnded();

  /** 
   * Clears any buffered data and pending output.
   */
  void flush();

  /** 
   * Resets the processor to its unconfigured state.
   */
  void reset();

}
