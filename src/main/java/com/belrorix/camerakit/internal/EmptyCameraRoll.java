/*
 * Message builder that starts from LoggedValue's default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCameraRoll extends GeneratedMessageBuilder {
    public EmptyCameraRoll() {
        super(LoggedValue.defaultInstance());
    }
}
