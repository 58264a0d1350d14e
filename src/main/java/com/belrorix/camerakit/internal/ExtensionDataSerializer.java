/*
 * Writes and reads ExtensionOperationalMetric values as a length-prefixed modified UTF-8 name
 * followed by the data bytes, which run to the end of the stream. serialize rejects empty data
 * before writing anything. deserialize rejects empty input, reads the name, then copies every
 * remaining byte into the data array. Both methods rely on this one layout, so a change to one
 * must be matched in the other.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Serializes {@link ExtensionOperationalMetric} values as a UTF-encoded name followed by the raw
 * binary data.
 */
public final class ExtensionDataSerializer implements ByteSerializer {

    public static final ExtensionDataSerializer INSTANCE = new ExtensionDataSerializer();

    @Override
    public final void serialize(Object obj, ByteArrayOutputStream outputStream) throws IOException {
        ExtensionOperationalMetric extensionError = (ExtensionOperationalMetric) obj;

        Intrinsics2.checkNotNullParameter(extensionError, "value");
        Intrinsics2.checkNotNullParameter(outputStream, "outputStream");

        // Empty data is refused, wrapped in an IOException so that callers see an I/O failure.
        if (extensionError.data.length == 0) {
            throw new IOException(new IllegalStateException("Expected non-empty data in the provided value: " + extensionError));
        }

        DataOutputStream dataOutput = new DataOutputStream(outputStream);
        // writeUTF emits a two-byte length and then the encoded name; a name whose encoding
        // exceeds 65535 bytes throws UTFDataFormatException.
        dataOutput.writeUTF(extensionError.prefix);
        // The data goes straight to the underlying stream; DataOutputStream does not buffer, so
        // these bytes land after the name bytes.
        outputStream.write(extensionError.data);
    }

    @Override
    public final Object deserialize(byte[] bArr) {
        try {
            byte[] byteArrayBuffer;
            Intrinsics2.checkNotNullParameter(bArr, "byteArray");
            if (bArr.length == 0) {
                throw new IOException(new IllegalStateException("Cannot read from an empty byte array"));
            }

            ByteArrayInputStream inputStream = new ByteArrayInputStream(bArr);
            DataInputStream dataInput = new DataInputStream(inputStream);

            String prefix = dataInput.readUTF();
            // At this point available() counts only what follows the name: for a three-byte name
            // plus ten data bytes it is 10, so the buffer starts at 8192.
            int i = Math.max(8192, dataInput.available());
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(i);

            StreamUtils.copy(dataInput, buffer);
            byteArrayBuffer = buffer.toByteArray();
            Intrinsics2.checkNotNullExpressionValue(byteArrayBuffer, "buffer.toByteArray()");
            Intrinsics2.checkNotNullExpressionValue(prefix, "extensionName");

            return new ExtensionOperationalMetric(prefix, byteArrayBuffer);
        } catch (Throwable thrown) {
            // Any failure, including an EOFException from a truncated name, is rethrown unchanged
            // as an undeclared throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
