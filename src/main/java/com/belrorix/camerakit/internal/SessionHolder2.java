/*
 * Holds one session reference, fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class SessionHolder2 {
    public final PlaceholderMarker2 session;

    public SessionHolder2(PlaceholderMarker2 session) {
        this.session = session;
    }
}
