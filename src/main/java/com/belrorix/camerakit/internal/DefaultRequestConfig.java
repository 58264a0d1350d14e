/*
 * A message builder that starts from the Defaults default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestConfig extends GeneratedMessageBuilder {
    public DefaultRequestConfig() {
        super(Defaults.getDefaultInstance());
    }
}
