/*
 * Supplies a ProcessingPipeline on demand. Each get call builds a new pipeline from the same
 * stored context, config, source and sink streams and clock, so two calls return two distinct
 * pipelines.
 */
package com.belrorix.camerakit.internal;

public final class PipelineFactory extends LambdaBase implements ValueProvider3 {
    public final ConfigurableSource context;
    public final ObserverConfig config;
    public final Observable2 source;
    public final Observable2 sink;
    public final Clock policy;

    public PipelineFactory(ConfigurableSource context, ObserverConfig config, Observable2 source, Observable2 sink, Clock policy) {
        super(0);
        this.context = context;
        this.config = config;
        this.source = source;
        this.sink = sink;
        this.policy = policy;
    }

    @Override
    public final Object get() {
        return new ProcessingPipeline(this.context, this.config, this.source, this.sink, this.policy);
    }
}
