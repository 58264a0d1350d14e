/*
 * Builder whose constructor seeds GeneratedMessageBuilder with PlayerDataMessage's default
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptySingle extends GeneratedMessageBuilder {
    public EmptySingle() {
        super(PlayerDataMessage.getDefaultInstance());
    }
}
