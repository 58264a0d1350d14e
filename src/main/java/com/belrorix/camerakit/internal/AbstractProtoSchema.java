package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own. Everything comes from the superclass.
 */
public abstract class AbstractProtoSchema extends my1 {
}
