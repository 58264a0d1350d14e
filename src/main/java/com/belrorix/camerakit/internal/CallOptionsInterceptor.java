/*
 * Wraps another pipeline. Before handing a task request to the delegate, it writes the channel
 * provider's tracer into the last slot of the tracer array. The call and descriptor requests then
 * go to the delegate unchanged.
 */
package com.belrorix.camerakit.internal;

public final class CallOptionsInterceptor implements CameraPipeline {
    public final SourceHolder channelProvider;
    public final CameraPipeline delegate;
    @Override // com.belrorix.camerakit.internal.CameraPipeline
    public final CameraApi createTask(MethodDescriptor methodDescriptor,
                                             Metadata metadata,
                                             CallOptions callOptions,
                                             Source2[] tracers) {
        StreamDetailsBuilder detailsBuilder = new StreamDetailsBuilder();
        // callOptions is checked for null here, before the tracer array is touched.
        CallOptions callOptions2 = (CallOptions) Preconditions3.checkNotNull(callOptions, "callOptions cannot be null");
        new StreamDetails(callOptions2, detailsBuilder.previousAttempts, detailsBuilder.transparentRetry);


        Source2 source = channelProvider.source;
        // The last slot is reserved for the load-balancer tracer
        Preconditions3.checkState("lb tracer already assigned", tracers[tracers.length - 1] == TransportDefaults.NOOP_TRACER);
        // The array is changed in place, so the same array handed to the delegate holds this
        // source. An empty array fails earlier, on the last-index read in the state check.
        tracers[tracers.length - 1] = source;


        return this.delegate.createTask(methodDescriptor, 
                metadata, 
                callOptions, 
                tracers);
    }

    @Override
    public final NamedDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    /**
     * The SessionHandler is stored as the CameraPipeline delegate, so it must be one.
     */
    public CallOptionsInterceptor(SourceHolder sourceHolder, SessionHandler cameraPipeline) {

        this.channelProvider = sourceHolder;
        this.delegate = cameraPipeline;
    }
}
