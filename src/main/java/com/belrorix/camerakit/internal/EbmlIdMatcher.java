/*
 * Tells whether an element ID read through an EbmlReader is one of four fixed top-level IDs.
 */
package com.belrorix.camerakit.internal;

public final class EbmlIdMatcher {
    public final EbmlReader reader;

    public EbmlIdMatcher(EbmlReader ebmlBytesReader) {
        this.reader = ebmlBytesReader;
    }

    public EbmlIdMatcher(EbmlReader ebmlBytesReader, int defaultsMask) {
        this(ebmlBytesReader);
    }

    public final boolean isTopLevelId(int i) {
        // Only a null check on the reader; the answer depends on i alone.
        this.reader.getClass();
        // EBML IDs of the Info, Cluster, Cues and Tracks elements
        return
                i == 357149030 ||
                        i == 524531317 ||
                        i == 475249515 ||
                        i == 374648427;
    }
}
