/*
 * Adds no members to BaseMessage; it only gives stream events a shared abstract supertype.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseStreamEvent extends BaseMessage {
}
