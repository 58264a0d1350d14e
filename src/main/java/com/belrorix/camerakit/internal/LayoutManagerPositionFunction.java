/*
 * Maps each ScrollEvent to whatever the wrapped LinearLayoutManager's r2 call returns.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerPositionFunction extends LambdaBase implements UnaryFunction {

    public final LinearLayoutManager layoutManager;

    public LayoutManagerPositionFunction(LinearLayoutManager linearLayoutManager) {
        super(1);
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollEvent event = (ScrollEvent) obj;
        // The event is cast but never read, so each call simply queries the layout manager at that
        // moment.
        return this.layoutManager.r2();
    }
}
