/*
 * Supplies the TransformerStage that serves as a source.
 */
package com.belrorix.camerakit.internal;

public interface Provider2 {
    TransformerStage getSource();
}
