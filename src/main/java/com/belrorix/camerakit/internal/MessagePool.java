/*
 * Hands out PooledMessage wrappers, reusing ones from a static list shared by all instances and
 * creating new ones when the list is empty. obtainMessage fills each wrapper with a fresh Message
 * from this instance's handler.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool implements HandlerWrapper {

    public final Handler handler;
    public static final ArrayList pool = new ArrayList<>(50);

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage acquireMessage() {
        ArrayList pool = MessagePool.pool;
        PooledMessage message;
        // The list is static, so every instance locks on it while taking an entry.
        synchronized (pool) {
            if (pool.isEmpty()) {
                message = new PooledMessage();
            } else {
                message = (PooledMessage) pool.remove(pool.size() - 1);
            }
            return message;
        }
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage message = acquireMessage();
        message.handlerMessage = handler.obtainMessage(what, obj);
        return message;
    }

}
