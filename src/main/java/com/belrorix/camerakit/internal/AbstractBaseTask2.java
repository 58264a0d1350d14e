/*
 * Abstract base that adds nothing to BaseMessage beyond its own type.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseTask2 extends BaseMessage {}
