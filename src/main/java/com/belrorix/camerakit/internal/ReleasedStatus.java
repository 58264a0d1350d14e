/*
 * Singleton status object that passes the label "Released" and 0 to StatusBase.
 */
package com.belrorix.camerakit.internal;

public final class ReleasedStatus extends StatusBase {
  public static final ReleasedStatus INSTANCE = new ReleasedStatus();

  public ReleasedStatus() {
    super("Released", 0);
  }

}
