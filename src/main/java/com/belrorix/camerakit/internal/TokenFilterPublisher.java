/*
 * Combines an upstream stream with a Boolean token stream derived from the host given to the
 * constructor. The constructor filters the host with BooleanFilter, maps what passes with
 * BooleanMapper and emits FALSE in place of an error. apply joins upstream with these tokens
 * through a new TokenCombiner.
 */
package com.belrorix.camerakit.internal;

public final class TokenFilterPublisher implements StreamTransformer {

    public final FeatureHost tokens;

    public static final boolean testValue(ExtensionRegistryProvider function, Object value) {
        NullChecks2.checkNotNull(function, "$tmp0");
        // Unboxes the Boolean result, so a null from the function throws NullPointerException.
        return (Boolean) function.apply(value);
    }

    public static final Boolean mapValue(ExtensionRegistryProvider function, Object value) {
        NullChecks2.checkNotNull(function, "$tmp0");
        return (Boolean) function.apply(value);
    }

    public TokenFilterPublisher(FeatureHost featureHost) {
        ExtensionRegistryProvider filter = BooleanFilter.INSTANCE;
        FeatureHost filtered = featureHost.filter(value -> testValue(filter, value));
        ExtensionRegistryProvider mapper = BooleanMapper.INSTANCE;
        // The tokens stream is built once here and reused by every apply call.
        this.tokens = filtered.map(value -> mapValue(mapper, value)).onErrorReturnItem(Boolean.FALSE);
    }

    @Override
    public final StreamSource apply(FeatureHost upstream) {
        NullChecks2.checkNotNull(upstream, "upstream");
        return FeatureHost.combine(upstream, this.tokens, new TokenCombiner()).asSource();
    }
}
