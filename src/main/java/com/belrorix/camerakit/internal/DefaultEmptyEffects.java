/*
 * Builder seeded with LensGroupRequest's default instance; it adds nothing else to ProtoBuilder.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEmptyEffects extends ProtoBuilder {
    public DefaultEmptyEffects() {
        super(LensGroupRequest.getDefaultInstance());
    }
}
