/*
 * Builds a ValueAdapter for arrays, both a Class whose isArray() is true and a GenericArrayType,
 * by fetching the adapter for the component type and wrapping it in an ArrayTypeAdapter; any other
 * type gets null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final ValueAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.runtimeType;
        boolean isGenericArray = type instanceof GenericArrayType;
        if (isGenericArray || ((type instanceof Class) && ((Class) type).isArray())) {
            Type genericComponentType = isGenericArray ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
            return new ArrayTypeAdapter(gson, gson.getAdapter(new TypeToken(genericComponentType)), Types.canonicalize(genericComponentType));
        }
        return null;
    }
}
