/*
 * Broadcast receiver that passes the data URI of each received intent, which may be null, to the
 * listener function given at construction.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentDataReceiver extends BroadcastReceiver {

    public final ExtensionRegistryProvider listener;

    public IntentDataReceiver(UriListener listener) {
        // A UriListener is stored as ExtensionRegistryProvider, so it must implement that
        // interface.
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NullChecks2.checkNotNullParameter(context, "context");
        NullChecks2.checkNotNullParameter(intent, "intent");
        this.listener.invoke(intent.getData());
    }
}
