/*
 * Abstract subclass of PositionImpl$Extent that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSampleQueue extends PositionImpl$Extent {
}
