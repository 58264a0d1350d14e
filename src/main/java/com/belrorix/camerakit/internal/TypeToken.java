/*
 * Captures a generic type at runtime and stores it, after passing it through Types.a, together
 * with its raw class and a hash computed up front. The no-argument constructor reads the first
 * type argument of the subclass's generic superclass, and the other constructor takes a Type
 * directly. Equality delegates to Types.d, and toString delegates to Types.g.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int c;
    public final Type b;
    public final Class rawType;

    public TypeToken() {
        Type type = getSuperclassTypeParameter(this.getClass());
        this.b = type;
        this.rawType = Types.f(type);
        // Caches the hash so that hashCode only returns c.
        this.c = this.b.hashCode();
    }

    public TypeToken(Type type) {
        Type checked = (Type) Preconditions4.checkNotNull(type);
        this.b = Types.a(checked);
        this.rawType = Types.f(this.b);
        this.c = this.b.hashCode();
    }

    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // Throws when the superclass carries no type arguments, for example a direct new
        // TypeToken() whose generic superclass is plain Object.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            // Takes the first type argument; for a subclass of TypeToken<List<String>>, that is
            // List<String>.
            superclass = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            return Types.a(superclass);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof TypeToken) {
            TypeToken token = (TypeToken) other;
            Type type = this.b;
            Type otherType = token.b;
            if (Types.d(type, otherType)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.c;
    }

    @Override
    public final String toString() {
        return Types.g(this.b);
    }
}
