/*
 * Singleton BaseDataProvider, built with 0 and shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDataProvider extends BaseDataProvider {

    public static final EmptyDataProvider INSTANCE = new EmptyDataProvider();

    public EmptyDataProvider() {
        super(0);
    }
}
