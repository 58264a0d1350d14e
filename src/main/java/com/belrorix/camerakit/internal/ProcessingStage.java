/*
 * Sub-interface of PipelineElement that adds no members.
 */
package com.belrorix.camerakit.internal;

public interface ProcessingStage extends PipelineElement {
}
