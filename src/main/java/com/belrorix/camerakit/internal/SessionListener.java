/*
 * Marker interface that extends BaseListener without adding methods.
 */
package com.belrorix.camerakit.internal;

public interface SessionListener extends BaseListener {

}
