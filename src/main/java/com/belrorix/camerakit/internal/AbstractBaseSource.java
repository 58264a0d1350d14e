/*
 * Abstract SubviewSource base; both constructors end in super(0), and the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseSource extends SubviewSource {
    public AbstractBaseSource() {
        super(0);
    }

    public AbstractBaseSource(int i) {
        this();
    }
}
