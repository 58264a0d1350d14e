package com.belrorix.camerakit.internal;

/**
 * Declares nothing beyond Function3. Subclasses supply a().
 */
public abstract class AbstractFunction1 implements Function3 {
}
