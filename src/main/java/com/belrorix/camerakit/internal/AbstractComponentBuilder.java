/*
 * Abstract CallChain subtype whose single abstract method, build, returns another builder of this
 * type.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractComponentBuilder extends CallChain {
    public abstract AbstractComponentBuilder build();
}
