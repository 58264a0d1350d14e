/*
 * Empty abstract subclass of FrameSource that adds no state or behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFrameSource extends FrameSource {
}
