/*
 * Shared UnsupportedAbi instance, constructed with true.
 */
package com.belrorix.camerakit.internal;

public final class UnsupportedAbiDefault extends UnsupportedAbi {
    public static final UnsupportedAbiDefault INSTANCE = new UnsupportedAbiDefault();

    public UnsupportedAbiDefault() {
        super(true);
    }
}
