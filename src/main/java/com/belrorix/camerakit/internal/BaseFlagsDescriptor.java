/*
 * Abstract BinaryMapper base whose constructor passes zero and nulls to every CallableBase
 * argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseFlagsDescriptor extends CallableBase implements BinaryMapper {
    public static final int $stable;

    static {
        $stable = 0;
    }

    protected BaseFlagsDescriptor() {
        super(0, null, null, null, 0);
    }
}
