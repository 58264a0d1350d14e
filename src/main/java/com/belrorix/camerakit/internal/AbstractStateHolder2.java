/*
 * Abstract type that adds no members to its MessageBase parent.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractStateHolder2 extends MessageBase {
}
