/*
 * Abstract BaseFlags base fixed to false and 0; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class FalseFlagBase extends BaseFlags {
    public FalseFlagBase() {
        super(false, 0);
    }

    public FalseFlagBase(int i) {
        this();
    }
}
