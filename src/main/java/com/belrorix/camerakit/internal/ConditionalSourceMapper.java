/*
 * Function that maps a Boolean to a Single built from the data source's supplier. The source is
 * returned as it is, or, when the constructor's flag is set, each emission of the transformer is
 * switched to that same source.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalSourceMapper extends LambdaBase implements Function3 {
    public final ErrorAction dataSource;
    public final boolean enabled;
    public final Observable3 transformer;

    /**
     * Used as the switch-map function: it ignores the emitted value and returns the given source.
     */
    public static final Single passThrough(Observable2 observable2, Object ignored) {
        return observable2;
    }

    public final Single mapEnabled(Boolean bool) {
        Observable2 source = Observable2.fromSupplier(new IndexedSupplier(this.dataSource.source, 2));
        if (enabled) {
            return transformer.switchMapToSingle(value -> passThrough(source, value));
        }
        return source;
    }

    public ConditionalSourceMapper(ErrorAction dataSource, boolean enabled, ConditionObservable transformer) {
        super(1);
        this.dataSource = dataSource;
        this.enabled = enabled;
        this.transformer = transformer;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        // An argument that is not a Boolean fails the cast with ClassCastException.
        return mapEnabled((Boolean) obj);
    }
}
