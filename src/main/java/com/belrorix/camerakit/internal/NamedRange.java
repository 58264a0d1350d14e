/*
 * Immutable holder pairing a label with a start and an end index. No order between the two indices
 * is enforced.
 */
package com.belrorix.camerakit.internal;

public final class NamedRange {

    public final String label;
    public final int startIndex;
    public final int endIndex;

    public NamedRange(String label, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.label = label;
    }
}
