package com.belrorix.camerakit.internal;

/**
 * Abstract base over LiteMessage that adds no members.
 */
public abstract class BaseRequestHandler extends LiteMessage {
   public BaseRequestHandler() {
   }

}
