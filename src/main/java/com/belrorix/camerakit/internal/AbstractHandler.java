/*
 * Abstract base type that implements ValueProvider2 and declares no members.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHandler implements ValueProvider2 {
}
