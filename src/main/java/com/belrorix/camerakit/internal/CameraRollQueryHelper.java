package com.belrorix.camerakit.internal;

import android.content.ContentResolver;

/**
 * Abstract base that keeps a MediaQueryBase source and asks subclasses for a query name.
 */
public abstract class CameraRollQueryHelper {
   public final MediaQueryBase source;

   public CameraRollQueryHelper(ContentResolver resolver, MediaQueryBase source) {
      this.source = source;
   }

   public abstract String getQueryName();
}
