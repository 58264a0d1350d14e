package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own. All behaviour is inherited.
 */
public abstract class AbstractProtoMessage extends my1 {
}
