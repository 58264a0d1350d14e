/*
 * Holds one shared, statically created entry descriptor for INT32 keys and STRING values.
 */
package com.belrorix.camerakit.internal;

public abstract class FieldDefaults {
    public static final EntryDescriptor defaultField = new EntryDescriptor(FieldType.INT32, 0, FieldType.STRING, "");
}
