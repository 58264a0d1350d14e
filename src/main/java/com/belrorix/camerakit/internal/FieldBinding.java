/*
 * Immutable record of how one reflected Field is bound. It holds the field's name, whether it
 * takes part in serialization and in deserialization, and its adapter, default writer and type
 * descriptor. Two further flags mark skipping the value and using a hierarchical adapter. Each
 * field is final and set once by the constructor.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final String name;
    public final boolean serialize;
    public final boolean deserialize;
    public final Field field;
    public final boolean skipValue;
    public final ValueAdapter typeAdapter;
    public final ValueConverter defaultWriter;
    public final TypeDescriptor tokenAdapter;
    public final boolean typeHierarchicalAdapter;

    public FieldBinding(String name, boolean serialize, boolean deserialize, Field field,
                        boolean skipValue, ValueAdapter typeAdapter, ValueConverter defaultWriter,
                        TypeDescriptor tokenAdapter, boolean typeHierarchicalAdapter) {
        this.field = field;
        this.skipValue = skipValue;
        this.typeAdapter = typeAdapter;
        this.defaultWriter = defaultWriter;
        this.tokenAdapter = tokenAdapter;
        this.typeHierarchicalAdapter = typeHierarchicalAdapter;
        this.name = name;
        this.serialize = serialize;
        this.deserialize = deserialize;
    }
}
