/*
 * A second abstract TaskBase subtype, which also adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTaskBaseTwo extends TaskBase {
}
