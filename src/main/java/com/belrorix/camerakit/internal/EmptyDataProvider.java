/*
 * Shared singleton, built once in the static initializer, that passes zero to its DataProviderBase
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDataProvider extends DataProviderBase {

    public static final EmptyDataProvider INSTANCE;

    public EmptyDataProvider() {
        super(0);
    }

    static {
        EmptyDataProvider provider = new EmptyDataProvider();
        INSTANCE = provider;
    }
}
