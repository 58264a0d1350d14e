/*
 * Supplies one observable stream and several named transformer stages: inbound, notifications, and
 * primary through quinary.
 */
package com.belrorix.camerakit.internal;

public interface StreamSources {
    TransformerStage inbound();

    Observable2 stream();

    TransformerStage primary();

    TransformerStage quaternary();

    TransformerStage quinary();

    TransformerStage secondary();

    TransformerStage tertiary();

    TransformerStage notifications();
}
