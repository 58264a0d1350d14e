/*
 * Abstract base for sources whose subclasses build each packet as a NonBlankString.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPacketSource {

    public AbstractPacketSource(int i) {
        this();
    }

    public AbstractPacketSource() {
    }

    public abstract NonBlankString createPacket();

}
