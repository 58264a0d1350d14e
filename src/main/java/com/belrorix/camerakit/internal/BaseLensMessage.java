package com.belrorix.camerakit.internal;

/**
 * Common abstract base for lens messages. It adds nothing to LiteMessage.
 */
public abstract class BaseLensMessage extends LiteMessage {

}
