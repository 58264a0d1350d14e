/*
 * Exposes the two binary header keys of Request as static fields, read once when this class
 * initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class Defaults2 {
    public static final BinaryHeaderKey primaryDescriptor;
    public static final BinaryHeaderKey secondaryDescriptor;

    static {
        primaryDescriptor = Request.primaryDescriptor;
        secondaryDescriptor = Request.secondaryDescriptor;
    }
}
