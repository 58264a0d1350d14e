/*
 * Adds named values to an encoding. Each method takes a FieldDescriptor and a value, may throw
 * IOException and returns a context, so calls can be chained.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(FieldDescriptor fieldDescriptor, Object object) throws IOException;

    ValueEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ValueEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    ValueEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ValueEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
