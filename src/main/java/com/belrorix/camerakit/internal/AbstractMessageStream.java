/*
 * Shared final stream operations that reach the subclass's state by casting this to QueueHolder or
 * DelegatingStream. Writes and flushes go to the framer only while it is open. Message requests
 * run a dispatch task while holding the queue's lock.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public abstract class AbstractMessageStream implements MessageStream {
    @Override
    public final void removeFromList() {
        // Requires the concrete stream to also be a QueueHolder; any other subclass gets a
        // ClassCastException here and in requestMessages.
        QueueEntry queueEntry = ((QueueHolder) this).queue;
        QueueLink queueLink = queueEntry.nextLink;
        queueLink.entry = queueEntry;
        queueEntry.activeLink = queueLink;
    }

    @Override
    public final void setCompressor(Registrar registrar) {
        ((DelegatingStream) this).framer.setCompressor((Registrar) Preconditions3.checkNotNull(registrar, "compressor"));
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        Preconditions3.checkNotNull(inputStream, "message");
        try {
            if (!((DelegatingStream) this).framer.isClosed()) {
                ((DelegatingStream) this).framer.writePayload(inputStream);
            }
        } finally {
            // The input stream is closed whether the payload was written, skipped because the
            // framer was closed, or the write threw.
            Closeables.closeQuietly(inputStream);
        }
    }

    @Override
    public final void requestMessages(int i) {

        MessageQueue messageQueue = ((QueueHolder) this).queue;

        // getClass on the shared instance is a null check: it throws NullPointerException if
        // INSTANCE is null.
        ExecutorHolder.INSTANCE.getClass();
        ElementDispatchTask queueProcessorTask = new ElementDispatchTask(messageQueue, i);

        // The task runs on the calling thread while holding the queue lock, so it cannot
        // interleave with other code that synchronizes on the same lock.
        synchronized (messageQueue.lock) {
            queueProcessorTask.run();
        }

    }

    @Override
    public final void flush() {
        DelegatingStream delegatingMessageStream = (DelegatingStream) this;
        if (!delegatingMessageStream.framer.isClosed()) {
            delegatingMessageStream.framer.flush();
        }
    }
}
