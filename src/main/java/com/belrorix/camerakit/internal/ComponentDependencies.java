/*
 * Accessors a component uses to reach hosts, schedulers, adjustments and the extension registry
 * from its environment.
 */
package com.belrorix.camerakit.internal;

public interface ComponentDependencies {
    FeatureHost getFeatureHost();

    Function1 getExtensionRegistryProvider();

    LensAdjustmentsRepository getAdjustmentsRepository();

    Observable2 getSecondaryHost();

    SchedulerFactory getSchedulers();

    Observable2 getFeature();
}
