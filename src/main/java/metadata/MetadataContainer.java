package metadata;

import android.os.Parcelable;

/**
 * Holds metadata entries; each entry is Parcelable so it can be passed between components.
 */
public interface MetadataContainer {
  interface Entry extends Parcelable {}
}
