/*
 * Exposes three transformer stages and an output stream.
 */
package com.belrorix.camerakit.internal;

public interface Pipeline {

    TransformerStage getPrimary();

    FeatureHost getOutputs();

    TransformerStage getTertiary();

    TransformerStage getSecondary();
}
