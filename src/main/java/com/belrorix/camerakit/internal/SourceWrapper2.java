/*
 * Holds a single source handle; the two-argument constructor ignores its int and behaves like the
 * one-argument one.
 */
package com.belrorix.camerakit.internal;

public final class SourceWrapper2 {
    public final SourceHandle source;

    public SourceWrapper2(SourceHandle source) {
        this.source = source;
    }

    public SourceWrapper2(SourceHandle source, int i) {
        this(source);
    }
}
