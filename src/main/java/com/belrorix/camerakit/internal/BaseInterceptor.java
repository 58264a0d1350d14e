/*
 * Abstract MessageBase subclass with no members of its own; it only adds a type.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseInterceptor extends MessageBase {

}
