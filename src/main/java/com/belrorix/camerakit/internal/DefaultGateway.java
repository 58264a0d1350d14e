/*
 * Builder for the session metadata message, started from its default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultGateway extends GeneratedMessageBuilder {

  public DefaultGateway() {
    super(SessionMetadata2.getDefaultInstance());
  }
}
