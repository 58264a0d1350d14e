package com.belrorix.camerakit.internal;

public interface OperatorFactory {
    /**
     * Builds a Publisher2 stage on top of the given source.
     */
    Publisher2 create(Observable4 source);
}
