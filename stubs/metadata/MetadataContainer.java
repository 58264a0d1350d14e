// Stand-in for ExoPlayer's metadata container (com.google.android.exoplayer2.metadata.Metadata and
// its Entry), which is not served here: motion/photo's entries implement Entry.
package metadata;

import android.os.Parcelable;

/**
 * Holds metadata entries; each entry is Parcelable so it can be passed between components.
 */
public interface MetadataContainer {
  interface Entry extends Parcelable {}
}
