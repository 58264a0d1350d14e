/*
 * Builder for LabelFilter messages, starting from the LabelFilter default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStore2 extends GeneratedMessageBuilder {
    public DefaultStore2() {
        super(LabelFilter.getDefaultInstance());
    }
}
