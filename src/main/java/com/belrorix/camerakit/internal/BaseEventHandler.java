/*
 * Abstract subtype of BaseHandler that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseEventHandler extends BaseHandler {
}
