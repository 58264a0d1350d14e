/*
 * Factory bound to one type key: create returns the stored adapter when the requested type equals
 * that key and null otherwise, ignoring the mapper.
 */
package com.belrorix.camerakit.internal;

public final class KeyValueResolver implements AdapterFactory {
    public final TypeKey key;
    public final ValueAdapter value;

    public KeyValueResolver(TypeKey key, ValueAdapter value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final ValueAdapter create(final JsonMapper mapper, TypeKey type) {
        if (type.equals(this.key)) {
            return this.value;
        }
        return null;
    }
}
