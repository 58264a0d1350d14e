/*
 * Task that removes one listener from the registry's observers collection when run; it keeps both
 * references until then.
 */
package com.belrorix.camerakit.internal;

public final class ObserverRemover implements Task {

    public final ObserverRegistry registry;

    public final RunningStatistics listener;

    public ObserverRemover(ObserverRegistry registry, RunningStatistics listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.registry.observers.remove(this.listener);
    }
}
