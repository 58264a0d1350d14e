/*
 * No-argument callback that returns the wrapped source's upstream stream, mapped through
 * ServiceMapper and cast to ServiceClass.
 */
package com.belrorix.camerakit.internal;

public final class ClassStreamProvider extends LambdaBase implements ValueProvider3 {
    public final TransformerWrapper source;

    @Override
    public final Object invoke() {
        return source.upstream.map(ServiceMapper.INSTANCE).cast(ServiceClass.class);
    }

    public ClassStreamProvider(TransformerWrapper source) {
        super(0);
        this.source = source;
    }
}
