/*
 * Interface that exposes a single getter for a TransformerStage.
 */
package com.belrorix.camerakit.internal;

public interface StateProvider {

    TransformerStage getStage();
}
