/*
 * Returns a new AppState as the SessionBuilder on every call.
 */
package com.belrorix.camerakit.internal;

public abstract class SessionFactory2 {

    public static SessionBuilder create() {
        return new AppState();
    }
}
