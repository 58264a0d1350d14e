/*
 * Abstract subclass of AbstractFrameBase that declares no members itself.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTaskBase2 extends AbstractFrameBase {
}
