/*
 * Shared singleton descriptor that passes zero to its BaseDescriptor constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDescriptor extends BaseDescriptor {

    public static final EmptyDescriptor INSTANCE = new EmptyDescriptor();

    public EmptyDescriptor() {
        super(0);
    }
}
