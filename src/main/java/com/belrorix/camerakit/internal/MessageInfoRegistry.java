/*
 * Per-class lookup of MessageInfo, with a check for whether a class is supported.
 */
package com.belrorix.camerakit.internal;

public interface MessageInfoRegistry {
  boolean isSupported(Class type);

  MessageInfo getMessageInfo(Class type);
}
