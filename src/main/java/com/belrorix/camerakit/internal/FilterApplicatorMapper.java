/*
 * Stream function that casts its input to StreamSources, rejects null, applies the wrapped
 * FilterApplicatorTransform to it and returns that result cast back to StreamSources.
 */
package com.belrorix.camerakit.internal;

public final class FilterApplicatorMapper implements StreamFunction {
    public final Function3 delegate;

    public FilterApplicatorMapper(FilterApplicatorTransform delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object filterApplicator) {
        StreamSources applicator = (StreamSources) filterApplicator;
        Intrinsics2.checkNotNullParameter(applicator, "filterApplicator");
        StreamSources result = (StreamSources) this.delegate.invoke(applicator);
        return result;
    }
}
