/*
 * Message builder that starts from the default ConnectivityMessage instance.
 */
package com.belrorix.camerakit.internal;

public final class ConnectivityMessageBuilder extends GeneratedMessageBuilder {
    public ConnectivityMessageBuilder() {
        super(ConnectivityMessage.getDefaultInstance());
    }
}
