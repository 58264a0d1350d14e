/*
 * Abstract session type that adds no members to SessionComponent.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSession extends SessionComponent {

}
