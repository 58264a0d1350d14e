package com.belrorix.camerakit.internal;

/**
 * Message builder whose starting message is SessionDefaults.getDefault().
 */
public final class DefaultSessionTask extends GeneratedMessageBuilder {
   public DefaultSessionTask() {
      super(SessionDefaults.getDefault());
   }
}
