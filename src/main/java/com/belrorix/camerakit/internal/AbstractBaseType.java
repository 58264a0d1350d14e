/*
 * Subclasses inherit AbstractBase unchanged; this class adds no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseType extends AbstractBase {
}
