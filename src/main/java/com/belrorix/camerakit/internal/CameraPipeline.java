/*
 * Pipeline contract: configure it with a config and a listener, and create CameraApi tasks per
 * call descriptor.
 */
package com.belrorix.camerakit.internal;

public interface CameraPipeline extends PipelineBase {
    CameraApi createTask(MethodDescriptor descriptor, Metadata metadata, CallOptions callOptions, Source2[] sources);

    void configure(PipelineConfig config, PipelineListener listener);
}
