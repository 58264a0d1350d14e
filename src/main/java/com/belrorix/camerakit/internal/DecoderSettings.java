/*
 * Holds an immutable set of decoder options copied from a DecoderSettingsBuilder: scalar flags, a
 * frame rate, and two sparse arrays keyed by int. A shared DEFAULT comes from a builder with no
 * arguments, and fromContext builds one from an Android Context. equals compares the base class,
 * every scalar and both sparse arrays. hashCode covers only the base class and the scalars.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class DecoderSettings extends BaseDecoderSettings {
   /**
    * Built in the static block from an argument-free builder.
    */
   public static final DecoderSettings DEFAULT;
   /**
    * Each value is a Map keyed by OverrideKey, per the casts in equals.
    */
   public final SparseArray sizeByKey;
   public final SparseBooleanArray flagsByKey;
   public final int frameRate;
   public final boolean fastPath;
   public final boolean strictMode;
   public final boolean verbose;
   public final boolean debugLogging;
   public final boolean hardwareAccelerated;
   public final boolean mirrored;
   public final boolean stabilized;
   public final boolean sharpened;
   public final boolean denoised;
   public final boolean flipped;

   static {
      DecoderSettingsBuilder builder = new DecoderSettingsBuilder();
      DEFAULT = new DecoderSettings(builder);
      new DecoderSettingsCreator();
   }

   /**
    * The base constructor runs first with the same builder, then each value is copied out through
    * the builder's static accessors.
    */
   public DecoderSettings(DecoderSettingsBuilder builder) {
      super(builder);
      this.fastPath = DecoderSettingsBuilder.fastPathOf(builder);
      this.strictMode = DecoderSettingsBuilder.strictModeOf(builder);
      this.verbose = DecoderSettingsBuilder.verboseOf(builder);
      this.debugLogging = DecoderSettingsBuilder.debugLoggingOf(builder);
      this.hardwareAccelerated = DecoderSettingsBuilder.hardwareAcceleratedOf(builder);
      this.mirrored = DecoderSettingsBuilder.mirroredOf(builder);
      this.stabilized = DecoderSettingsBuilder.stabilizedOf(builder);
      this.frameRate = DecoderSettingsBuilder.frameRateOf(builder);
      this.sharpened = DecoderSettingsBuilder.sharpenedOf(builder);
      this.denoised = DecoderSettingsBuilder.denoisedOf(builder);
      this.flipped = DecoderSettingsBuilder.flippedOf(builder);
      this.sizeByKey = DecoderSettingsBuilder.sizeByKeyOf(builder);
      this.flagsByKey = DecoderSettingsBuilder.flagsByKeyOf(builder);
   }

   /**
    * Reads options through a builder created from the Context; each call returns a new instance.
    */
   public static DecoderSettings fromContext(Context context) {
      DecoderSettingsBuilder builder = new DecoderSettingsBuilder(context);
      return new DecoderSettings(builder);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj != null) {
            Class clazz = obj.getClass();
            // Requires an exact class match; the class is final, so this acts as an instanceof
            // test, and null was already handled above.
            if (DecoderSettings.class.equals(clazz)) {
               DecoderSettings settings = (DecoderSettings) obj;
               // The cheap scalar checks run before the sparse arrays are walked.
               if (super.equals(settings)
                  && this.fastPath == settings.fastPath
                  && this.strictMode == settings.strictMode
                  && this.verbose == settings.verbose
                  && this.debugLogging == settings.debugLogging
                  && this.hardwareAccelerated == settings.hardwareAccelerated
                  && this.mirrored == settings.mirrored
                  && this.stabilized == settings.stabilized
                  && this.frameRate == settings.frameRate
                  && this.sharpened == settings.sharpened
                  && this.denoised == settings.denoised
                  && this.flipped == settings.flipped) {
                  // Flags are compared by key only.
                  SparseBooleanArray flags = this.flagsByKey;
                  SparseBooleanArray otherFlags = settings.flagsByKey;
                  // Sizes must match first. With equal sizes, finding every key of this array in
                  // the other proves the key sets are equal: keys {1,2} against {1,3} fail on 2.
                  int flagCount = flags.size();
                  if (otherFlags.size() != flagCount) {
                     return false;
                  }
                  for (int i = 0; i < flagCount; i++) {
                     if (otherFlags.indexOfKey(flags.keyAt(i)) < 0) {
                        return false;
                     }
                  }

                  SparseArray sizes = this.sizeByKey;
                  SparseArray otherSizes = settings.sizeByKey;
                  int sizeCount = sizes.size();
                  if (otherSizes.size() != sizeCount) {
                     return false;
                  }
                  for (int i = 0; i < sizeCount; i++) {
                     // Values are matched by key rather than by position, through indexOfKey on
                     // the other array.
                     int otherIndex = otherSizes.indexOfKey(sizes.keyAt(i));
                     if (otherIndex < 0) {
                        return false;
                     }
                     Map map = (Map) sizes.valueAt(i);
                     Map otherMap = (Map) otherSizes.valueAt(otherIndex);
                     // For each key, the two maps must have the same size, and every entry must
                     // exist in the other map with a value that BuildInfo.areEqual accepts.
                     if (otherMap.size() != map.size()) {
                        return false;
                     }
                     for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        OverrideKey key = (OverrideKey) entry.getKey();
                        if (!otherMap.containsKey(key) || !BuildInfo.areEqual(entry.getValue(), otherMap.get(key))) {
                           return false;
                        }
                     }
                  }
                  return true;
               }
               return false;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Combines the base hash with each scalar in the order equals checks them. The sparse arrays
      // are left out, which still gives equal settings equal hashes, since equals requires these
      // fields to match too.
      int result = super.hashCode() + 31;
      result = result * 31 + (this.fastPath ? 1 : 0);
      result = result * 31 + (this.strictMode ? 1 : 0);
      result = result * 31 + (this.verbose ? 1 : 0);
      result = result * 31 + (this.debugLogging ? 1 : 0);
      result = result * 31 + (this.hardwareAccelerated ? 1 : 0);
      result = result * 31 + (this.mirrored ? 1 : 0);
      result = result * 31 + (this.stabilized ? 1 : 0);
      result = result * 31 + this.frameRate;
      result = result * 31 + (this.sharpened ? 1 : 0);
      result = result * 31 + (this.denoised ? 1 : 0);
      return result * 31 + (this.flipped ? 1 : 0);
   }
}
