/*
 * Function that ignores its argument and returns true only while the handler's
 * appliedAdjustmentUriBoundBinaryRelays map has no entry for the key.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;

public final class NotContainedFilter extends LambdaBase implements Function3 {
    public final AdjustmentEventHandler state;
    public final Session.Adjustment key;

    public NotContainedFilter(AdjustmentEventHandler state, Session.Adjustment key) {
        super(1);
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke(Object response) {
        return !state.appliedAdjustmentUriBoundBinaryRelays.containsKey(this.key);
    }
}
