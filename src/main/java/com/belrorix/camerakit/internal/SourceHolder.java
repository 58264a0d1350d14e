/*
 * Holds one Source4, exposed through a final field typed Source2.
 */
package com.belrorix.camerakit.internal;

public final class SourceHolder {
    public final Source2 source;

    public SourceHolder(Source4 source4) {
        this.source = source4;
    }
}
