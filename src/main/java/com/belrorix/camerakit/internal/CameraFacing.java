/*
 * Lens direction choices: NONE, REAR or FRONT.
 */
package com.belrorix.camerakit.internal;

public enum CameraFacing {
  NONE,
  REAR,
  FRONT
}
