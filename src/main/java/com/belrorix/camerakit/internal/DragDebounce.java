/*
 * Maps a drag flag to a completable. True yields a 100 ms timer on the config's scheduler, and
 * false yields an empty completable that is already complete, so waiting happens only while
 * dragging.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DragDebounce extends LambdaBase implements ExtensionRegistryProvider {

    public final ConfigHolder configHolder;

    public DragDebounce(ConfigHolder configHolder) {
        super(1);

        this.configHolder = configHolder;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isDragging = (Boolean) o;
        NullChecks2.checkNotNullValue(isDragging, "isDragging");
        if (isDragging) {
            return FeatureHost.timer(100L, TimeUnit.MILLISECONDS, this.configHolder.config.scheduler());
        }
        return EmptyCompletable.INSTANCE;
    }
}
