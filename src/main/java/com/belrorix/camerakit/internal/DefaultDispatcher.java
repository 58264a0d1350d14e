/*
 * Builder seeded with the default ConfigResultsResponse instance that adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatcher extends ProtoBuilder {
    public DefaultDispatcher() {
        super(ConfigResultsResponse.getDefaultInstance());
    }
}
