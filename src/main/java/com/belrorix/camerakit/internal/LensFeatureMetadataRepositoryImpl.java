/*
 * Implementation of the public metadata repository that only stores the given adjustments
 * repository. The constructor rejects a null repository.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensFeatureMetadataRepository;

public final class LensFeatureMetadataRepositoryImpl implements LensFeatureMetadataRepository {
    private final LensAdjustmentsRepository lensRepository;

    public LensFeatureMetadataRepositoryImpl(LensAdjustmentsRepository repository) {
        NullChecks2.checkNotNullParameter(repository, "lensRepository");

        this.lensRepository = repository;
    }
}
