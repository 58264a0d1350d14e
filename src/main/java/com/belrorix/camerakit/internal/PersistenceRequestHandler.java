/*
 * Listener that turns string-keyed restore and save requests into RestoreAction and SaveRequest
 * actions, sent through the hub's dispatcher.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.PersistenceListener;

public final class PersistenceRequestHandler implements PersistenceListener {
    public final PersistenceHub hub;

    public PersistenceRequestHandler(PersistenceHub hub) {
        this.hub = hub;
    }

    @Override
    public final void requestRestore(String str) {
        Intrinsics2.checkNotNullParameter(str, "");
        hub.dispatcher.dispatch(new RestoreAction(new NonBlankString(str)));
    }

    @Override
    public final void requestSave(String str, byte[] bArr) {
        Intrinsics2.checkNotNullParameter(str, "");
        // A null payload is replaced by a shared empty array, so SaveRequest always gets a
        // non-null array.
        if (bArr == null) {
            bArr = ByteArrays.EMPTY_BYTES;
        }
        bArr.toString();
        this.hub.dispatcher.dispatch(new SaveRequest(new NonBlankString(str), bArr));
    }
}
