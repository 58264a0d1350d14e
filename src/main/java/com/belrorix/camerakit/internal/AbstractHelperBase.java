/*
 * Abstract base with no members of its own, extending MessageBase unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHelperBase extends MessageBase {
}
