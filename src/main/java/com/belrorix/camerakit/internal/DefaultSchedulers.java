package com.belrorix.camerakit.internal;

/**
 * A builder that starts from the ObjectFilterSpec default instance.
 */
public final class DefaultSchedulers extends GeneratedMessageBuilder {

    /** Constructs a new empty instance. */
    public DefaultSchedulers() { super(ObjectFilterSpec.getDefaultInstance()); }
}
