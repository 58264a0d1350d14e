/*
 * Pairs an Android Handler with a Marker11 dispatcher, both fixed at construction.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Marker11 dispatcher;

    public HandlerHolder(Handler handler, Marker11 msgThreadAnchor) {
        this.handler = handler;
        this.dispatcher = msgThreadAnchor;
    }
}
