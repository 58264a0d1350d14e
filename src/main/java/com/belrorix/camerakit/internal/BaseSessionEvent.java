/*
 * Adds no members to BaseMessage; it only gives session events a shared abstract supertype.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSessionEvent extends BaseMessage {
}
