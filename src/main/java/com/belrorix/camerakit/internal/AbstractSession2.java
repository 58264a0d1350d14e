/*
 * Abstract subtype of MessageBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSession2 extends MessageBase {
}
