/*
 * Abstract subtype of GeneratedMessageBase that declares nothing beyond its superclass.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSessionEvent3 extends GeneratedMessageBase {}
