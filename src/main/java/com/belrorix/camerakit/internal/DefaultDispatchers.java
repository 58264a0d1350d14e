/*
 * Message builder that starts from the default instance supplied by
 * DefaultInstances.defaultInstance().
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatchers extends GeneratedMessageBuilder {
  public DefaultDispatchers() {
    super(DefaultInstances.defaultInstance());
  }
}
