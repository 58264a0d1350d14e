/*
 * When run, unregisters the broadcast receiver from the context and then disposes whatever the
 * swappable reference currently holds.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class ReceiverUnregisterTask implements Task {

    public final Context context;
    public final AppBroadcastReceiver receiver;
    public final SwappableRef disposable;

    public ReceiverUnregisterTask(Context context, AppBroadcastReceiver receiver, SwappableRef disposable) {
        this.context = context;
        this.receiver = receiver;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered,
        // and in that case the dispose below does not run.
        context.unregisterReceiver(receiver);
        DisposableHelper.dispose(this.disposable.reference);
    }
}
