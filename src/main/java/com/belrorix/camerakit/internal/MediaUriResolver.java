/*
 * Function contract that resolves a media URI object into a Uri2.
 */
package com.belrorix.camerakit.internal;

public interface MediaUriResolver extends EffectMarker, Function3 {
    Uri2 get(Object mediaUri);
}
