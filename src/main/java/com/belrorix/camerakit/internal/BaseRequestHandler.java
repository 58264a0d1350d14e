/*
 * Empty abstract base class over the protobuf lite generated message type.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseRequestHandler extends GeneratedMessageLite {
   public BaseRequestHandler() {
   }

}
