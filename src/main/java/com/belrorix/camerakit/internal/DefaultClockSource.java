/*
 * GeneratedMessageBuilder subclass built from RuntimeConfig.getDefault(), adding no behaviour of
 * its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultClockSource extends GeneratedMessageBuilder {

    public DefaultClockSource() {
        super(RuntimeConfig.getDefault());
    }
}
