/*
 * Immutable, Parcelable value pairing a capture frame rate with an SVC temporal layer count. The
 * private Parcel constructor reads a float and then an int, the same order writeToParcel writes
 * them, and CREATOR rebuilds instances through it; equals and hashCode cover both fields.
 */
package motion.photo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.common.primitives.Floats;

import metadata.MetadataContainer;

public final class SmtaMetadata implements MetadataContainer.Entry {

  public static final Parcelable.Creator<SmtaMetadata> CREATOR =
      new Parcelable.Creator<SmtaMetadata>() {
        @Override
        public SmtaMetadata createFromParcel(Parcel in) {
          return new SmtaMetadata(in);
        }

        @Override
        public SmtaMetadata[] newArray(int size) {
          return new SmtaMetadata[size];
        }
      };

  public final float captureFrameRate;

  public final int svcTemporalLayerCount;

  public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  private SmtaMetadata(Parcel in) {
    captureFrameRate = in.readFloat();
    // Must stay in the order writeToParcel uses: float first, then int.
    svcTemporalLayerCount = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SmtaMetadata other = (SmtaMetadata) obj;
    // Floats are compared with ==, so a NaN captureFrameRate never equals another instance's NaN;
    // only the identity check above makes such an instance equal to itself.
    return captureFrameRate == other.captureFrameRate
        && svcTemporalLayerCount == other.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Floats.hashCode gives the boxed float's hash, while the int count is folded in directly.
    result = 31 * result + Floats.hashCode(captureFrameRate);
    result = 31 * result + svcTemporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate="
        + captureFrameRate
        + ", svcTemporalLayerCount="
        + svcTemporalLayerCount;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(captureFrameRate);
    dest.writeInt(svcTemporalLayerCount);
  }
}
