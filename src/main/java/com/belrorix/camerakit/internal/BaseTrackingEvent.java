/*
 * Abstract subclass of GeneratedMessageBase; it declares no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseTrackingEvent extends GeneratedMessageBase {
}
