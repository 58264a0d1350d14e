/*
 * Single-operation interface whose open call returns a TransformerStage.
 */
package com.belrorix.camerakit.internal;

public interface ResourceSource {

    TransformerStage open();

}
