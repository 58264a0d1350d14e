/*
 * Pairs ConfigSources.DEFAULT with il.r(); both constructors give identical state, and the int
 * argument is ignored.
 */
package com.belrorix.camerakit.internal;

public final class DefaultHolder {
    public final ConfigSource defaults = ConfigSources.DEFAULT;
    public final il registry = il.r();

    public DefaultHolder() {
    }

    public DefaultHolder(int unused) {
        this();
    }
}
