/*
 * Declares a reader that yields a field index for a descriptor, then typed primitive, string or
 * object values.
 */
package data.visitor;

import schema.TypeDescriptor;

public interface ValueReader {
    int readIndex(TypeDescriptor descriptor);
    byte readByte();
    short readShort();
    int readInt();
    long readLong();
    float readFloat();
    double readDouble();
    boolean readBoolean();
    char readChar();
    String readString();
    LegalPromptConfig readObject(TypeDescriptor descriptor);
}
