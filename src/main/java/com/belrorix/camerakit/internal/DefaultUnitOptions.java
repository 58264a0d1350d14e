/*
 * A builder seeded with the default ConnectedLensesEvent message instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultUnitOptions extends GeneratedMessageBuilder {
    public DefaultUnitOptions() {
        super(ConnectedLensesEvent.getDefaultInstance());
    }
}
