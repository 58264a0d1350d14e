/*
 * Abstract subtype of LiteMessageBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLiteMessage2 extends LiteMessageBase {
}
