/*
 * Maps request inputs to callsites built from a fixed factory and a logger taken once from the
 * session at construction.
 */
package com.belrorix.camerakit.internal;

public final class RequestMapper2 implements NoNetworkTransformerProvider {
    public final SearchRequestFactory descriptor;
    public final FeatureLogger key;

    public RequestMapper2(AttributedFeature session, SearchRequestFactory factory) {
        this.descriptor = factory;
        this.key = session.getLogger("");
    }

    @Override
    public final Converter transform(RequestInput input) {
        return CallsiteFactory.createCallsite(this.descriptor, this.key, input.getContext());
    }

    @Override
    public final OperatorFactory transform(Object value) {
        // The untyped overload accepts only RequestInput; other types throw ClassCastException,
        // and null goes to the non-null check below.
        RequestInput input = (RequestInput) value;
        NullChecks2.checkNotNullParameter(input, "input");
        return CallsiteFactory.createCallsite(this.descriptor, this.key, input.getContext());
    }
}
