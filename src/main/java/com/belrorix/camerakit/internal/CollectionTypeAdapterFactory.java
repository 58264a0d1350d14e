/*
 * Adapter factory for Collection types that works out the element type and builds a
 * CollectionTypeAdapter from it. The adapter gets gson's adapter for that element type and a
 * constructor for the concrete collection type.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final ValueAdapter create(Gson gson, TypeToken typeToken) {
        Type runtimeType = typeToken.type;
        Class cls = typeToken.rawType;
        // Returning null tells gson that this factory does not handle the type, so other factories
        // are tried.
        if (!Collection.class.isAssignableFrom(cls)) {
            return null;
        }
        // A wildcard such as ? extends List<String> is replaced by its first upper bound,
        // List<String>.
        if (runtimeType instanceof WildcardType) {
            runtimeType = ((WildcardType) runtimeType).getUpperBounds()[0];
        }
        // Always holds here because of the check above.
        Preconditions4.checkArgument(Collection.class.isAssignableFrom(cls));
        // Expresses the type as a Collection supertype with its variables resolved; for example,
        // ArrayList<String> becomes Collection<String>.
        Type resolve = Types.resolve(runtimeType, cls, Types.getSupertype(runtimeType, cls, Collection.class), new HashMap<>());
        if (resolve instanceof WildcardType) {
            resolve = ((WildcardType) resolve).getUpperBounds()[0];
        }
        // A raw collection has no type argument, so its elements fall back to Object.
        Type type = resolve instanceof ParameterizedType ? ((ParameterizedType) resolve).getActualTypeArguments()[0] : Object.class;
        return new CollectionTypeAdapter(gson, type, gson.getAdapter(new TypeToken<>(type)), this.constructorConstructor.get(typeToken));
    }
}
