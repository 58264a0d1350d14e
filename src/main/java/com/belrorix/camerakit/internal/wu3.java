package com.belrorix.camerakit.internal;

/**
 * Abstract and empty; every member comes from my1.
 */
public abstract class wu3 extends my1 {
}
