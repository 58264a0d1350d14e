/*
 * Implementation of Marker18 with no state, exposed as a single shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpReporter implements Marker18
{
    public static final NoOpReporter INSTANCE;
    
    static {
        INSTANCE = new NoOpReporter();
    }
}
