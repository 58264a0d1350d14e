/*
 * Shared instance, built by passing 0 to its base class.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLensSet extends AbstractBase5 {

    public static final EmptyLensSet INSTANCE = new EmptyLensSet();

    public EmptyLensSet() {
        super(0);
    }
}
