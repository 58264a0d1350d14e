/*
 * Abstract GeneratedMessageBase subclass with an empty body and no added behaviour.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseTrackingError extends GeneratedMessageBase {
}
