/*
 * Builds an error message naming a key class and the expected key type, reading the descriptor
 * name only when compute runs. For example, String.class and a descriptor named A give [class
 * java.lang.String] does not fit expected key type: [A].
 */
package com.belrorix.camerakit.internal;

public final class KeyTypeMismatchMessage extends LambdaBase implements ValueProvider3 {
    public final Class keyType;
    public final CacheKey descriptor;

    public KeyTypeMismatchMessage(Class cls, CacheKey cacheKey) {
        super(0);
        this.keyType = cls;
        this.descriptor = cacheKey;
    }

    @Override
    public final Object compute() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('[');
        stringBuilder.append(this.keyType);
        stringBuilder.append("] does not fit expected key type: [");
        stringBuilder.append(this.descriptor.getDescriptor().name);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
