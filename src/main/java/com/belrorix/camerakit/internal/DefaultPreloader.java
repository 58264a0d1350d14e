/*
 * Builder for the preloader config message, started from its default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPreloader extends GeneratedMessageBuilder {
    public DefaultPreloader() {
        super(PreloaderConfig.defaultInstance());
    }
}
