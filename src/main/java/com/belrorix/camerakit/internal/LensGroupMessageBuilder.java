/*
 * Message builder that starts from the default LensGroupMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class LensGroupMessageBuilder extends GeneratedMessageBuilder {
    public LensGroupMessageBuilder() {
        super(LensGroupMessage.getDefaultInstance());
    }
}
