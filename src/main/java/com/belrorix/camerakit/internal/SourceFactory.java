package com.belrorix.camerakit.internal;

/**
 * Builds an observable source from the given input.
 */
public interface SourceFactory {
    Observable2 createSource(AbstractBaseOnly abstractBaseOnlyVar);
}
