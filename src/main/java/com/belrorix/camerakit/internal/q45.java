package com.belrorix.camerakit.internal;

/**
 * Abstract subtype of my1 that declares no members of its own.
 */
public abstract class q45 extends my1 {
}
