/*
 * Abstract subtype of MessageBase that adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseTask extends MessageBase {
}
