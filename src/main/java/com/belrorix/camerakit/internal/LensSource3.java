/*
 * Interface that extends BaseSource without adding members.
 */
package com.belrorix.camerakit.internal;

public interface LensSource3 extends BaseSource {
}
