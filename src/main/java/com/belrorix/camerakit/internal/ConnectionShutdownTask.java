/*
 * Shuts a buffered connection down in three steps: it writes any bytes still in the buffer to the
 * sink, closes the sink, then closes the socket. Each step has its own try block and sends an
 * IOException to the connection's exception handler, so a failed flush or close does not stop the
 * later steps.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.Socket;

public final class ConnectionShutdownTask implements Runnable {
    public final BufferedConnection connection;

    public ConnectionShutdownTask(BufferedConnection bufferedConnection) {
        this.connection = bufferedConnection;
    }

    @Override
    public final void run() {
        // Flush what is still buffered before closing the sink and the socket
        try {
            BufferedConnection connection = this.connection;
            DataSink sink = connection.sink;
            if (sink != null) {
                DataBuffer buffer = connection.buffer;
                long size = buffer.size;
                // An empty buffer skips the write; a buffer holding 12 bytes is written in one
                // call of size 12.
                if (size > 0L) {
                    sink.write(buffer, size);
                }
            }
        } catch (IOException e) {
            ((ExceptionHandler) this.connection.exceptionHandler).onException(e);
        }
        this.connection.buffer.getClass();
        try {
            // The sink is read again from the connection, and the close is skipped when no sink
            // was ever set.
            DataSink sink = this.connection.sink;
            if (sink != null) {
                sink.close();
            }
        } catch (IOException e) {
            ((ExceptionHandler) this.connection.exceptionHandler).onException(e);
        }
        try {
            Socket socket = this.connection.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            ((ExceptionHandler) this.connection.exceptionHandler).onException(e);
        }
    }
}
