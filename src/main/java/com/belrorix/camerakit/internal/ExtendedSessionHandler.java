/*
 * Interface that extends SessionHandler without adding any methods.
 */
package com.belrorix.camerakit.internal;

public interface ExtendedSessionHandler extends SessionHandler {
}
