/*
 * Pairs a persistence repository with an nz3 subscription container.
 */
package com.belrorix.camerakit.internal;

public final class PersistenceHolder {

    public final PersistenceRepository repository;
    public final nz3 subscriptions;

    public PersistenceHolder(PersistenceRepository persistenceRepository, nz3 subscriptions) {
        // Only the repository is passed to tr6.h; subscriptions is stored as given.
        tr6.h(persistenceRepository, "persistenceRepository");
        this.repository = persistenceRepository;
        this.subscriptions = subscriptions;
    }
}
