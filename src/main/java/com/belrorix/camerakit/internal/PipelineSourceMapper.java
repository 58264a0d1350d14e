/*
 * Maps each recording input to a pipeline wrapper around a step built from the bridge and that
 * input.
 */
package com.belrorix.camerakit.internal;

public final class PipelineSourceMapper extends LambdaBase implements Function3 {
   public final AudioRecordingSourceToEncoderBridge bridge;

   public PipelineSourceMapper(AudioRecordingSourceToEncoderBridge bridge) {
      super(1);
      this.bridge = bridge;
   }

   @Override
   public final Object invoke(Object value) {
      // Input other than a RecordingInput throws ClassCastException.
      RecordingInput it = (RecordingInput)value;
      return new PipelineWrapper(new PipelineStep(this.bridge, it));
   }
}
