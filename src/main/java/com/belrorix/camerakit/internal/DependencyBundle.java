/*
 * Plain holder that groups a feature session, a component factory, an Android Context and a
 * LensCore store so they can be passed on together.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class DependencyBundle {
    public final AttributedFeature session;
    public final ComponentFactory3 config;
    public final Context context;
    public final LensCore store;

    public DependencyBundle(AttributedFeature session, ComponentFactory3 config, Context context, LensCore store) {
        this.session = session;
        this.config = config;
        this.context = context;
        this.store = store;
    }
}
