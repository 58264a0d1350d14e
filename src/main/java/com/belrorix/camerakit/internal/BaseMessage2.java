/*
 * Abstract MessageBase subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessage2 extends MessageBase {
}
