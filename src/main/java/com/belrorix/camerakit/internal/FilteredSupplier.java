/*
 * Builds a derived stream from the holder's stream. Each item is mapped to a single through
 * DerivedValueFunction, and the result is kept only when ValueFilterFunction returns true. The
 * static helpers adapt ti3 functions to the stream's lambdas and cast the results.
 */
package com.belrorix.camerakit.internal;

public final class FilteredSupplier extends LambdaBase implements ValueProvider3{

   public final StreamHolder source;

    public static final wo8 mapWith(ti3 mapper, Object input) {
        Intrinsics2.checkParameterNotNull(mapper, "");
        return (wo8) mapper.a(input);
    }

    public static final boolean filterWith(ti3 predicate, Object input) {
        Intrinsics2.checkParameterNotNull(predicate, "");
        // A null or non-Boolean result from the predicate throws here instead of counting as
        // false.
        return ((Boolean) predicate.a(input)).booleanValue();
    }

    public FilteredSupplier(StreamHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Observable2 get() {
        // The stream is read from the holder on every get call, so each call builds a fresh
        // pipeline over the current stream.
        Observable2 stream = source.stream;
        final ti3 mapper = DerivedValueFunction.INSTANCE;
        Observable2 mapped = stream.mapToSingle(item -> mapWith(mapper, item));
        final ti3 filter = ValueFilterFunction.INSTANCE;
        return mapped.filter(item -> filterWith(filter, item));
    }
}
