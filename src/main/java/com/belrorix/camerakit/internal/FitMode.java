/*
 * Two-valued enum of fit modes; the declaration order fixes their ordinals.
 */
package com.belrorix.camerakit.internal;

public enum FitMode {
  AT_MOST,
  CENTER_OUTSIDE;

  FitMode() {
  }
}
