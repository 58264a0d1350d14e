/*
 * Runs against a core-manager wrapper and registers a lifecycle listener adapter built around the
 * stored filter controller, then returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensListenerSetter extends LambdaBase implements Function3 {
    public final FilterController listener;

    public LensListenerSetter(FilterController controller) {
        super(1);
        this.listener = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        NullChecks2.checkParameterNotNull(wrapper, "$this$postAndAddToDispose");
        // A new adapter is created on every invocation; the controller itself is shared across
        // them.
        wrapper.setLensLifeCycleListener(new LifecycleListenerAdapter(this.listener));
        return Unit.INSTANCE;
    }
}
