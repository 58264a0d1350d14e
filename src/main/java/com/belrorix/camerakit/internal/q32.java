/*
 * Runnable that removes one task from a collection held on the zu5 reached through a.o.d. Only
 * when that collection becomes empty does it call Z.b, clear the collection and possibly store a
 * single status message on a stream.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public final class q32 implements Runnable {
    public final di2 a;

    public q32(di2 connectionReleaseTask) {
        a = connectionReleaseTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The collection is read through a.o.d on each run, and a null collection means it was
        // already cleared, so the run does nothing.
        Collection collection = a.o.d.C;
        if (collection != null) {
            collection.remove(a);
            // Only the removal that empties the collection runs the teardown below, and later runs
            // see C as null and skip it.
            if (a.o.d.C.isEmpty()) {
                zu5 transport = a.o.d;
                transport.Z.b(transport.D, false);
                a.o.d.C = null;
                if (a.o.d.H.get()) {
                    ff5 stream = a.o.d.G;
                    io_2 connectionIdleMessage = zu5.g0;
                    boolean mustSendSynchronously = false;
                    // Under the lock on stream.a the message is stored only if stream.c is still
                    // null, and an existing message makes run return without sending.
                    synchronized (stream.a) {
                        if (stream.c == null) {
                            stream.c = connectionIdleMessage;
                            if (stream.b.isEmpty()) {
                                mustSendSynchronously = true;
                            }
                        }
                        else {
                            return;
                        }
                    }
                    // The send happens outside the lock, and only when stream.b was empty at the
                    // moment the message was stored.
                    if (mustSendSynchronously) {
                        stream.d.F.i(connectionIdleMessage);
                    }
                }
            }
        }
    }
}
