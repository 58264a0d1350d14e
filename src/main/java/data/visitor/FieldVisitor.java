/*
 * Declares a visitor for the fields of a type descriptor: a begin call for the descriptor, a skip
 * query for each field index, and one typed callback per primitive, string or object value, with
 * objects arriving together with their ValueSerializer.
 */
package data.visitor;

import schema.TypeDescriptor;
import serial.ValueSerializer;

public interface FieldVisitor {
    void onBegin(TypeDescriptor descriptor);
    boolean shouldSkip(TypeDescriptor descriptor, int index);
    void onInt(TypeDescriptor descriptor, int index, int value);
    void onBoolean(TypeDescriptor descriptor, int index, boolean value);
    void onObject(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value);
    void onDouble(TypeDescriptor descriptor, int index, double value);
    void onShort(TypeDescriptor descriptor, int index, short value);
    void onLong(TypeDescriptor descriptor, int index, long value);
    void onString(TypeDescriptor descriptor, int index, String value);
    void onByte(TypeDescriptor descriptor, int index, byte value);
    void onFloat(TypeDescriptor descriptor, int index, float value);
    void onChar(TypeDescriptor descriptor, int index, char value);
}
