/*
 * Empty abstract subtype of MessageBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRequestHelper extends MessageBase {}
