/*
 * Adapter wrapper that reads with the adapter for the declared type but, when writing, may switch
 * to the adapter for the value's runtime class. The switch happens for non-null values declared as
 * Object, a type variable or any Class, and a reflective runtime adapter gives way to a declared
 * adapter that is not reflective.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterWrapper extends ValueAdapter {
    public final GsonContext gsonContext;
    public final ValueAdapter delegateAdapter;
    public final Type declaredType;

    public TypeAdapterWrapper(GsonContext gsonContext, ValueAdapter valueAdapter, Type type) {
        this.gsonContext = gsonContext;
        this.delegateAdapter = valueAdapter;
        this.declaredType = type;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        ValueAdapter typeAdapter = this.delegateAdapter;
        Type type = this.declaredType;
        // For a field declared as Object holding a String, type becomes String.class;
        // parameterized declared types are left alone.
        if (obj != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            type = obj.getClass();
        }
        // Reference comparison: when the runtime class is the declared Class object itself, no new
        // adapter is looked up.
        if (type != this.declaredType) {
            ValueAdapter runtimeAdapter = this.gsonContext.getAdapter(new TypeToken<>(type));
            // A custom adapter registered for the declared type wins over reflective handling of a
            // subclass, while a custom adapter for the subclass still wins.
            if ((runtimeAdapter instanceof ReflectiveAdapter) && !(this.delegateAdapter instanceof ReflectiveAdapter)) {
                runtimeAdapter = this.delegateAdapter;
            }
            typeAdapter = runtimeAdapter;
        }
        typeAdapter.write(jsonWriter, obj);
    }

    @Override
    public final Object read(JsonReader jr) {
        // Reading has no value to inspect, so it always uses the declared type's adapter.
        return this.delegateAdapter.read(jr);
    }
}
