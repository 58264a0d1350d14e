/*
 * Builds Gson value adapters from a @JsonAdapter annotation on a type's raw class. create looks up
 * the annotation and hands it to createAdapter. createAdapter instantiates the annotation's class
 * through the shared constructorConstructor, turns that instance into an adapter, and wraps it to
 * pass nulls through when the annotation asks for it.
 */
package com.belrorix.camerakit.internal;

public final class AnnotationAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public AnnotationAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    /**
     * The annotation's class is instantiated on every call. A ValueAdapter is used as is, and a
     * TypeAdapterFactory is asked for an adapter for typeToken, which may be null. Any other
     * instance is rejected with IllegalArgumentException.
     */
    public static ValueAdapter createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken typeToken, JsonAdapter jsonAdapter) {
        ValueAdapter valueAdapter;
        Object instance = constructorConstructor.get(new TypeToken<>(jsonAdapter.value())).construct();
        if (instance instanceof ValueAdapter) {
            valueAdapter = (ValueAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            valueAdapter = ((TypeAdapterFactory) instance).create(gson, typeToken);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid attempt to bind an instance of ");
            sb.append(instance.getClass().getName());
            sb.append(" as a @JsonAdapter for ");
            sb.append(typeToken.toString());
            sb.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,");
            sb.append(" JsonSerializer or JsonDeserializer.");
            throw new IllegalArgumentException(sb.toString());
        }
        // A null adapter is returned without wrapping, and wrapping happens only when nullSafe()
        // is true.
        if (valueAdapter == null || !jsonAdapter.nullSafe()) {
            return valueAdapter;
        }
        return new NullSafeAdapter(valueAdapter);
    }

    @Override
    public final ValueAdapter create(Gson gson, TypeToken typeToken) {
        JsonAdapter jsonAdapter = (JsonAdapter) typeToken.rawType.getAnnotation(JsonAdapter.class);
        // Returning null lets Gson try its other factories for a type that has no annotation.
        if (jsonAdapter == null) {
            return null;
        }
        return createAdapter(this.constructorConstructor, gson, typeToken, jsonAdapter);
    }
}
