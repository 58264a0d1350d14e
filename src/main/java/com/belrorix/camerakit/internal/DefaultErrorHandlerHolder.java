/*
 * Touching INSTANCE loads the class, and its static block installs DefaultErrorHandler as
 * ChildrenProtectionProvider's error handler.
 */
package com.belrorix.camerakit.internal;

public final class DefaultErrorHandlerHolder implements Marker3 {
    public static final DefaultErrorHandlerHolder INSTANCE = new DefaultErrorHandlerHolder();

    static {
        ChildrenProtectionProvider.setErrorHandler(new DefaultErrorHandler());
    }
}
