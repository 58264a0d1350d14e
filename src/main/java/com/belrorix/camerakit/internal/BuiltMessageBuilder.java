/*
 * Builder for BuiltMessage that starts from its shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class BuiltMessageBuilder extends GeneratedMessageBuilder {

    public BuiltMessageBuilder() {
        super(BuiltMessage.defaultInstance());
    }
}
