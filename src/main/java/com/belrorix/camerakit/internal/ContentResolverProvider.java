/*
 * Registers the held resolver for the "content" scheme at the HEAD position of the lens core
 * resolver chain. It returns the Closeable that chainResolverForScheme gives back, after a
 * not-null check whose message names that call.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.io.LensCoreResources;

import java.io.Closeable;

public final class ContentResolverProvider extends LambdaBase implements ValueProvider3
{
    public final Resolver resolver;

    public ContentResolverProvider(ResolverSource resolver) {
        super(0);
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        Closeable closeable = LensCoreResources.chainResolverForScheme("content", resolver, LensCoreResources.Chaining.HEAD);
        Intrinsics2.checkNotNullExpressionValue(closeable, "chainResolverForScheme(\n\u2026s.Chaining.HEAD\n        )");
        return closeable;
    }
}
