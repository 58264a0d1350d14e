/*
 * An abstract base that keeps a host string for subclasses that create keyed items. The
 * constructor's int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class ComponentHolder {
    public final NonBlankString host;

    public abstract ItemWithKey create();

    public ComponentHolder(NonBlankString nonBlankString) {
        this.host = nonBlankString;
    }

    public ComponentHolder(NonBlankString nonBlankString, int i) {
        this(nonBlankString);
    }
}
