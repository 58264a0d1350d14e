/*
 * ProtoBuilder preset with the proto returned by ProtoFactory.newDefault().
 */
package com.belrorix.camerakit.internal;

public final class DefaultPolicy extends ProtoBuilder {
    public DefaultPolicy() {
        super(ProtoFactory.newDefault());
    }
}
