/*
 * Abstract subclass of MessageBase that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDisposable extends MessageBase {
}
