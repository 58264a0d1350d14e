/*
 * Pairs a Closeable with a CloseGuard: close shuts the resource and then clears the guard's
 * acquisition site, and finalization calls the guard's reportLeak.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

public final class CleanableCloseable implements Closeable {
    public final Closeable closeable;
    public final CloseGuard closeGuard;

    public CleanableCloseable(Closeable closeable, CloseGuard cleaner) {
        this.closeable = closeable;
        this.closeGuard = cleaner;
    }

    @Override
    public final void close() throws IOException {
        this.closeable.close();
        // Reached only if the wrapped close did not throw, so a failed close leaves
        // acquisitionSite set.
        this.closeGuard.acquisitionSite = null;
    }

    @Override
    public final void finalize() {
        this.closeGuard.reportLeak();
    }
}
