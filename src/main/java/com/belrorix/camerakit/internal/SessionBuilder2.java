/*
 * Mutable builder that keeps session settings in public fields; setProvider stores the metrics
 * directory provider and returns this builder for chaining.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class SessionBuilder2 extends EntryBuilder {
    public ValueProvider3 provider;

    public Observable2 sessionConfig;
    public SessionSource source;
    public Map attributes;
    public BinaryMapper clock;
    public Long timeoutMillis;

    public final SessionBuilder2 setProvider(MetricsDirectoryProvider provider) {
        this.provider = provider;
        return this;
    }
}
