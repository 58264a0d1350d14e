/*
 * Builder whose starting state is the default StateMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultViewState extends GeneratedMessageBuilder {
    public DefaultViewState() {
        super(StateMessage.defaultInstance());
    }
}
