/*
 * An abstract base that adds nothing to AbstractSignal, so subclasses inherit its behaviour
 * unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSignal extends AbstractSignal {}
