/*
 * Named runnable that, when run, passes its two payload ints and a reply flag to the connection
 * writer's j0 while holding the writer's lock, discarding any IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class PingTask extends NamedRunnable {
    public final Http2Connection connection;
    public final boolean reply;
    public final int payload1;
    public final int payload2;

    public PingTask(final Http2Connection connection, final Object[] array, final int payload1, final int payload2) {
        // The name format expects array to supply one string for %s and two ints for the %08x
        // slots.
        super("OkHttp %s ping %08x%08x", array);
        this.connection = connection;
        // Every task built by this constructor has reply set to true.
        this.reply = true;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final void execute() {
        try {
            Http2Connection connection = this.connection;
            boolean reply = this.reply;
            int payload1 = this.payload1;
            int payload2 = this.payload2;
            // Holding the writer's monitor keeps this call from interleaving with other code that
            // locks the same writer.
            synchronized (connection.writer) {
                connection.writer.j0(payload1, payload2, reply);
            }
        } catch (IOException ignored) {
        }
    }
}
