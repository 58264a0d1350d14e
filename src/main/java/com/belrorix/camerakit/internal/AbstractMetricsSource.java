/*
 * Abstract source exposing a size, a source kind and a URI; both constructors end in the
 * superclass's int constructor with 0.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractMetricsSource extends EmptyBase4 {
    public AbstractMetricsSource() {
        super(0);
    }

    public AbstractMetricsSource(int i) {
        this();
    }

    public abstract int getSize();

    public abstract SourceKind getSource();

    public abstract Uri2 getUri();
}
