/*
 * Builder seeded with DefaultMessage's default instance; it adds nothing beyond
 * GeneratedMessageBuilder.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageBuilder extends GeneratedMessageBuilder {

    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }
}
