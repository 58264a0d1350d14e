/*
 * Zero-argument provider that loads a value from the source's loader with fixed Options(true, 6)
 * on every call and returns it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class ValueProviderHolder extends LambdaBase implements ValueProvider3 {
    public final SourceHolder source;

    public ValueProviderHolder(SourceHolder sourceHolder) {
        super(0);
        this.source = sourceHolder;
    }

    @Override
    public final Object getValue() {
        Value value = this.source.loader.load(new Options(true, 6));
        Objects.toString(value);
        return value;
    }
}
