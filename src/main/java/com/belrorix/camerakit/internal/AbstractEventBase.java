/*
 * Abstract event type that adds no members to its BaseEvent parent.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractEventBase extends BaseEvent {
}
