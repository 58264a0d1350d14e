/*
 * Zero-argument callback that, when invoked, calls PriorityThread.invokeSuperStart on the captured
 * thread and returns the Unit value.
 */
package com.belrorix.camerakit.internal;

public final class ClearCacheAction extends LambdaBase implements ValueProvider3 {
    public final PriorityThread cache;

    public ClearCacheAction(PriorityThread cache) {
        super(0);
        this.cache = cache;
    }

    @Override
    public final Object invoke() {
        PriorityThread.invokeSuperStart(this.cache);
        return UnitValue.INSTANCE;
    }
}
