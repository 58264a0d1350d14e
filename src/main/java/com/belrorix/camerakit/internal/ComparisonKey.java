/*
 * Orders formats first by whether their renderer support value counts as supported, then by the
 * lowest bit of the format flags.
 */
package com.belrorix.camerakit.internal;

public final class ComparisonKey implements Comparable {

  public final boolean flagSet;
  public final boolean matchesIndex;

  public ComparisonKey(FormatInfo format, int support) {
    // True when bit 0 of the flags is set, e.g. flags 5 gives true and flags 4 gives false.
    this.flagSet = (format.flags & 1) != 0;
    this.matchesIndex = RendererSupport.isFormatSupported(support, false);
  }

  @Override
  public final int compareTo(Object other) {
    ComparisonKey key = (ComparisonKey) other;
    // Chains the support comparison ahead of the flag comparison and returns only the sign of the
    // combined result.
    return ComparisonOrdering.fromComparison(BooleanComparisons.compare(this.matchesIndex, key.matchesIndex))
        .compareBooleans(this.flagSet, key.flagSet)
        .signum();
  }
}
