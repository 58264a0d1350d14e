/*
 * Function that passes one captured touch event to the core manager it is invoked with, and
 * returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.touch.TouchEvent;

public final class TouchEventDispatcher extends LambdaBase implements Function3 {
    public final TouchEvent event;

    public TouchEventDispatcher(TouchEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public Object invoke(Object manager) {
        LSCoreManagerWrapper lsCoreManager = (LSCoreManagerWrapper) manager;
        // The manager must be non-null; otherwise the check throws before processTouch is reached.
        NullChecks2.checkNotNullParameter(lsCoreManager, "$this$post");
        lsCoreManager.processTouch(event);
        return Unit.INSTANCE;
    }
}
