/*
 * Recorder lifecycle states: CREATED, SET_UP and RELEASED.
 */
package com.belrorix.camerakit.internal;

public enum RecorderState {
  CREATED,
  SET_UP,
  RELEASED
}
