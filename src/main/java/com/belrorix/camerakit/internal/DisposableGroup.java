/*
 * Holds an array of Source2 and a disposed flag; dispose walks the array calling getClass on each
 * element, which throws NullPointerException at the first null entry.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableGroup {
    public final AtomicBoolean disposedFlag = new AtomicBoolean(false);
    public final Source2[] disposables;

    public DisposableGroup(Source2[] source2Arr) {
        this.disposables = source2Arr;
    }

    public final void dispose() {
        for (Source2 source : this.disposables) {
            source.getClass();
        }
    }

    static {
        // Static initializer builds and discards an empty instance.
        new DisposableGroup(new Source2[0]);
    }
}
