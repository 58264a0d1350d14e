/*
 * Message builder seeded with the default CompositeSourceMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCompositeSource extends GeneratedMessageBuilder {
    public DefaultCompositeSource() {
        super(CompositeSourceMessage.getDefaultInstance());
    }
}
