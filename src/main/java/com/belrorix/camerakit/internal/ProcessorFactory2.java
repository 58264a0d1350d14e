/*
 * Factory that creates a new ProcessorImpl for each channel and call options pair.
 */
package com.belrorix.camerakit.internal;

public final class ProcessorFactory2 implements ProcessorFactory {
    @Override
    public final Processor create(CallChain channel, CallOptions callOptions) {
        return new ProcessorImpl(channel, callOptions);
    }
}
