/*
 * A builder that starts from SortOrder's default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDefaults extends GeneratedMessageBuilder {

    public EmptyDefaults() {
        super(SortOrder.getDefaultInstance());
    }
}
