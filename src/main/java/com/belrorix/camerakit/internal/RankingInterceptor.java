/*
 * Call interceptor that stores the API key, a session source, a locale, a request-id generator and
 * a shared reference slot. create obtains the next call from the chain and wraps it in a
 * ConnectivityInterceptor, passing this object so the wrapper can read those settings.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class RankingInterceptor implements CallFactory2 {
    public final String apiKey;
    public final ValueProvider3 sessionSource;
    public final Locale locale;
    public final ValueProvider3 requestIdGenerator;
    public final AtomicReference lastRequestId;

    public RankingInterceptor(String apiKey, ValueProvider3 sessionSource, Locale locale, ValueProvider3 rankingRequestIdGenerator) {
        // Only locale and the generator are checked; apiKey and sessionSource may be null.
        Intrinsics2.checkNotNullParameter(locale, "locale");
        Intrinsics2.checkNotNullParameter(rankingRequestIdGenerator, "rankingRequestIdGenerator");
        this.apiKey = apiKey;
        this.sessionSource = sessionSource;
        this.locale = locale;
        this.requestIdGenerator = rankingRequestIdGenerator;
        // Starts out holding null and is shared by every call this interceptor creates.
        this.lastRequestId = new AtomicReference();
    }

    @Override
    public final CallFuture create(MethodDescriptor methodDescriptor, CallOptions callOptions, CallChain callChain) {
        Intrinsics2.checkNotNullParameter(methodDescriptor, "method");
        Intrinsics2.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics2.checkNotNullParameter(callChain, "next");
        // The downstream call is created first so the wrapper has something to delegate to.
        CallFuture call = callChain.newCall(methodDescriptor, callOptions);
        return new ConnectivityInterceptor(methodDescriptor, this, call);
    }
}
