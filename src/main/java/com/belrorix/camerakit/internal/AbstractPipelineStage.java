/*
 * Abstract pipeline stage whose subclasses must report a connection type and a content value.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPipelineStage extends PipelineStageBase {

    public AbstractPipelineStage() {
        super(0);
    }

    /**
     * Ignores its argument and falls back to the no-argument constructor and its super(0).
     */
    public AbstractPipelineStage(int i) {
        this();
    }

    public abstract ConnectionType connectionType();

    public abstract Content content();
}
