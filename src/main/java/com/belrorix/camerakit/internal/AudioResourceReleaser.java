/*
 * Releases the owner's audio recorder and then its noise suppressor, if one exists, returning
 * Unit.
 */
package com.belrorix.camerakit.internal;

import android.media.audiofx.AudioEffect;

public final class AudioResourceReleaser extends LambdaBase implements ValueProvider3 {
   public final AudioRecorderSource owner;

   public AudioResourceReleaser(AudioRecorderSource owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object get() {
      this.owner.logger.getClass();
      AudioRecordWrapper recorder = this.owner.audioRecorder;
      if(recorder != null) {
         recorder.release();
         AudioEffect effect = this.owner.noiseSuppressor;
         if(effect != null) {
            effect.release();
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics2.throwUninitializedPropertyAccessException("audioRecorder");
         throw null;
      }
   }
}
