/*
 * Abstract subtype of LiteMessageBase that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessage8 extends LiteMessageBase {
}
