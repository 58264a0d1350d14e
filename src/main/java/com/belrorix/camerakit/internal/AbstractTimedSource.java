/*
 * Declares an abstract subclass of MessageBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTimedSource extends MessageBase {}
