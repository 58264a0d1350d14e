/*
 * Supplies a stream derived from the transformer's cameraLifecycle. Each provide call reads that
 * field again and builds a new filter-and-cast chain whose values are typed as ServiceClass.
 */
package com.belrorix.camerakit.internal;

public final class ServiceResolver extends LambdaBase implements ValueProvider3 {
    public final CameraLifecycleTransformer component;



    public ServiceResolver(CameraLifecycleTransformer cameraLifecycleTransformer) {
        super(0);
        this.component = cameraLifecycleTransformer;
    }

    @Override
    public final Object provide() {
        // Keeps only lifecycle values that are ServiceClass instances.
        return this.component.cameraLifecycle.filter(InstanceOfPredicate2.INSTANCE).cast(ServiceClass.class);
    }
}
