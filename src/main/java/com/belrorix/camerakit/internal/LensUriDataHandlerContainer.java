/*
 * Stores a lens adjustments repository and a set of URI data handler factories for the
 * LensUriDataHandler.Container role, keeping the set reference exactly as it was passed.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensUriDataHandler;

import java.util.Set;

public final class LensUriDataHandlerContainer implements LensUriDataHandler.Container {
    private final LensAdjustmentsRepository lensRepository;
    private final Set uriDataHandlerFactories;

    public LensUriDataHandlerContainer(LensAdjustmentsRepository lensRepository,
                                       Set uriDataHandlerFactories) {
        // Null arguments are rejected here, so both final fields are non-null for the object's
        // lifetime.
        Intrinsics2.checkParameterNotNull(lensRepository, "lensRepository");
        Intrinsics2.checkParameterNotNull(uriDataHandlerFactories, "uriDataHandlerFactories");
        this.lensRepository = lensRepository;
        this.uriDataHandlerFactories = uriDataHandlerFactories;
    }
}
