/*
 * Builds an EnumValueAdapter for any enum type and returns null for every other type, including
 * Enum itself.
 */
package com.belrorix.camerakit.internal;

public final class EnumTypeAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(SerializerContext context, TypeDescriptor typeDescriptor) {
        Class<Enum> enumClass = Enum.class;
        Class rawType = typeDescriptor.rawType;
        if (enumClass.isAssignableFrom(rawType) && rawType != Enum.class) {
            // A constant with its own body is an anonymous subclass for which isEnum() is false,
            // so its superclass, the declaring enum, is used.
            Class adapterType = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
            return new EnumValueAdapter(adapterType);
        }
        return null;
    }
}
