/*
 * Signal carrying a changed MediaFormat; toString puts "AsyncSignal(FormatChange): " before the
 * format's own text.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaFormat;

public final class FormatChangeSignal extends ElementSignal {
   public final MediaFormat format;

   public FormatChangeSignal(MediaFormat newFormat) {
      super(0);
      // A null format is rejected here, so format is always set.
      Checks.checkNotNullParameter(newFormat, "newFormat");
      this.format = newFormat;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AsyncSignal(FormatChange): ");
      builder.append(this.format);
      return builder.toString();
   }
}
