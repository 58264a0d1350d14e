/*
 * Shared descriptor for map entries with string keys and bytes values, using ByteSequences.DEFAULT
 * as the value default.
 */
package com.belrorix.camerakit.internal;

public abstract class StringBytesField {
    public static final MapEntryDescriptor DESCRIPTOR;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.BYTES;
        ByteSequence defaultValue = ByteSequences.DEFAULT;
        DESCRIPTOR = new MapEntryDescriptor(fieldType, "", fieldType2, defaultValue);
    }
}
