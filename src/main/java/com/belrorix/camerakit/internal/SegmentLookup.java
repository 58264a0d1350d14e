/*
 * Binary search over a segmented buffer's directory to find the segment index for a byte index.
 */
package com.belrorix.camerakit.internal;

public abstract class SegmentLookup {

  public static final int findSegmentIndex(SegmentedBytes segment, int index) {
    Intrinsics2.checkNotNullParameter(segment, "$this$segment");
    int[] offsets = segment.directory;
    // The search looks for index + 1, e.g. with directory {4, 10}, index 3 searches for 4 and hits
    // entry 0.
    int target = index + 1;
    // Only the first segmentCount entries are searched, so any further entries in the directory
    // are ignored.
    int segmentCount = segment.segments.length;
    Intrinsics2.checkNotNullParameter(offsets, "$this$binarySearch");
    int high = segmentCount - 1;
    int low = 0;
    while (true) {
      int mid;
      if (low <= high) {
        // The unsigned shift halves the sum without overflowing into a negative value.
        mid = low + high >>> 1;
        int midVal = offsets[mid];
        if (midVal < target) {
          low = mid + 1;
          continue;
        }
        if (midVal > target) {
          high = mid - 1;
          continue;
        }
      } else {
        mid = -low - 1;
      }
      // A miss gives -low - 1, and ~ turns that back into low, the first entry above the target.
      // E.g. with directory {4, 10}, index 4 searches for 5 and returns 1.
      return mid < 0 ? ~mid : mid;
    }
  }
}
