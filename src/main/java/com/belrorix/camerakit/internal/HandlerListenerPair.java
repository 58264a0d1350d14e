/*
 * Immutable holder that pairs a Handler with a MessageListener, so both can be stored and passed
 * as one value.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerListenerPair {

    public final Handler handler;

    public final MessageListener listener;

    public HandlerListenerPair(Handler handler, MessageListener messageListener) {
        this.handler = handler;
        this.listener = messageListener;
    }
}
