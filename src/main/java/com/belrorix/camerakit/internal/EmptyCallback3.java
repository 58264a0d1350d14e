/*
 * Stateless singleton OrdinalType built with 0; reuse INSTANCE instead of constructing new ones.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCallback3 extends OrdinalType {

    public static final EmptyCallback3 INSTANCE
            = new EmptyCallback3();

    public EmptyCallback3() {
        super(0);
    }

}
