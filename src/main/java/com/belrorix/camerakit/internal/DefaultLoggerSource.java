/*
 * Builder seeded with the LogEvent default message instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLoggerSource extends ProtoBuilder {
    public DefaultLoggerSource() {
        super(LogEvent.defaultInstance());
    }
}
