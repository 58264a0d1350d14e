package com.belrorix.camerakit.internal;

/**
 * Function3 under another name; it adds no methods.
 */
public interface LensTransformer extends Function3 {
}
