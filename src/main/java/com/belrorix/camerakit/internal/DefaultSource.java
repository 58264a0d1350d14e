/*
 * Shared singleton source whose INSTANCE passes 0 to the BaseSource constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSource extends BaseSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    public DefaultSource() {
        super(0);
    }
}
