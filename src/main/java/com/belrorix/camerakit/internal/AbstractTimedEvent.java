/*
 * Abstract MessageBase subtype that adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTimedEvent
        extends MessageBase {

}
