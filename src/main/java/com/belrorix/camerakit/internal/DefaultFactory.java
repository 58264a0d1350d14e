/*
 * Builder for the camera kit event message, started from its default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultFactory extends GeneratedMessageBuilder {

  public DefaultFactory() {
    super(CameraKitEvent.getDefaultInstanceValue());
  }
}
