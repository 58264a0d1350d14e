/*
 * Converts TimestampedBytes to and from a byte layout made of an 8-byte big-endian timestamp
 * followed by the payload bytes. serialize refuses an empty payload. deserialize refuses input
 * that is empty or holds only the timestamp, so both directions need at least one payload byte.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TimestampedBytesSerializer implements ValueSerializer {
    public static final TimestampedBytesSerializer INSTANCE = new TimestampedBytesSerializer();

    @Override
    public void serialize(Object obj, ByteArrayOutputStream output) throws IOException {
        TimestampedBytes data = (TimestampedBytes) obj;
        NullChecks2.checkNotNullParameter(data, "value");
        NullChecks2.checkNotNullParameter(output, "outputStream");

        if (data.bytes.length == 0) {
            throw new IOException(new IllegalStateException("Expected non-empty data in the provided value: " + data));
        }
        // The DataOutputStream writes straight into output, so the payload written next follows
        // the 8 timestamp bytes directly.
        new DataOutputStream(output).writeLong(data.timestamp);
        output.write(data.bytes);
    }

    @Override
    public Object deserialize(byte[] input) {
        try {
            NullChecks2.checkNotNullParameter(input, "byteArray");
            if (input.length == 0) {
                throw new IOException(new IllegalStateException("Cannot read from an empty byte array"));
            }
            // Inputs of 1 to 7 bytes pass both checks and then fail in readLong with an
            // EOFException, which is rethrown unchanged.
            if (input.length == 8) {
                throw new IOException(
                    new IllegalStateException("Provided byte array contains only the timestamp, actual event data is missing")
                );
            }
            DataInputStream dataInput = new DataInputStream(new ByteArrayInputStream(input));
            long timestamp = dataInput.readLong();
            // The payload length is the input length minus the 8 timestamp bytes; for example, 20
            // input bytes give a 12-byte payload.
            byte[] data = new byte[input.length - 8];
            dataInput.readFully(data);
            return new TimestampedBytes(timestamp, data);
        } catch (Throwable throwable) {
            // Every failure, including the IOExceptions above, is rethrown as is without wrapping,
            // even though the method declares no checked exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
