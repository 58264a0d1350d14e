/*
 * Abstract subtype of LensEvent that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensEvent5 extends LensEvent {
}
