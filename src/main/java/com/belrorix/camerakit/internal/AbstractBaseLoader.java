/*
 * Abstract subclass of MessageLiteBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseLoader extends MessageLiteBase {
}
