/*
 * Abstract subclass of CameraTaskBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCameraTask extends CameraTaskBase {
}
