/*
 * Abstract subclass of MessageBase that adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRenderStage extends MessageBase {}
