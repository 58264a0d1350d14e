/*
 * Presents a protobuf message as an InputStream that serializes lazily. While the message is
 * unread, it can be written straight into a large enough caller array. Otherwise it is turned into
 * bytes once and drained from a ByteArrayInputStream. Either path clears the message reference, so
 * the message is serialized only once.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class MessageInputStream extends InputStream implements DrainableStream, KnownLengthStream {

    public EvidenceMessageLite message;
    public final MessageParser sizer;
    public ByteArrayInputStream buffered;

    public MessageInputStream(EvidenceMessageLite message, MessageParser sizer) {
        this.message = message;
        this.sizer = sizer;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.message != null) {
            int size = ((LiteMessage) this.message).getSerializedSize(null);
            // An empty message ends the stream at once with -1.
            if (size == 0) {
                this.message = null;
                this.buffered = null;
                return -1;
            } else if (len >= size) {
                Logger logger = CodedOutputBase.logger;
                ArrayCodedOutput output = new ArrayCodedOutput(b, off, size);
                this.message.writeTo(output);
                // spaceLeft must be 0, meaning exactly size bytes were written.
                if (output.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                } else {
                    this.message = null;
                    this.buffered = null;
                    return size;
                }
            } else {
                this.buffered = new ByteArrayInputStream(this.message.toBytes());
                this.message = null;
            }
        }

        if (this.buffered != null) {
            return this.buffered.read(b, off, len);
        } else {
            return -1;
        }
    }

    @Override
    public final int read() {
        if (this.message != null) {
            this.buffered = new ByteArrayInputStream(this.message.toBytes());
            this.message = null;
        }

        if (this.buffered != null) {
            return this.buffered.read();
        } else {
            return -1;
        }
    }

    @Override
    public final int available() {
        // Before the first read this is the full serialized size; after buffering it is the number
        // of bytes that remain.
        if (this.message != null) {
            return ((LiteMessage) this.message).getSerializedSize(null);
        } else if (this.buffered != null) {
            return this.buffered.available();
        } else {
            return 0;
        }
    }
}
