/*
 * Holds a target weakly while keeping the payload strongly reachable after the target is
 * collected.
 */
package com.belrorix.camerakit.internal;

import java.lang.ref.WeakReference;

public final class WeakPayloadRef extends WeakReference {

    public final Object payload;

    public WeakPayloadRef(ReferenceTarget referent, Object payload) {
        super(referent);
        this.payload = payload;
    }
}
