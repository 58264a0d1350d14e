package com.belrorix.camerakit.internal;

/**
 * Builder seeded from the ResourceDefaults default instance.
 */
public final class ResourceBuilder extends GeneratedMessageBuilder {
    public ResourceBuilder() {
        super(ResourceDefaults.getDefaultInstance());
    }
}
