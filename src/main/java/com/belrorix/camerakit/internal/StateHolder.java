/*
 * Extends StateSource with a getter for the current TransformerStage.
 */
package com.belrorix.camerakit.internal;

public interface StateHolder extends StateSource {
    TransformerStage getState();
}
