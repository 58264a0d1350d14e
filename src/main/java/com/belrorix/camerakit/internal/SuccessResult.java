/*
 * Holds a PickResult, checked by Preconditions3.checkNotNull when constructed, and returns that
 * same object from provide. toString shows the class's simple name together with the result.
 */
package com.belrorix.camerakit.internal;

public final class SuccessResult extends SourceProvider {
    public final PickResult result;

    public SuccessResult(PickResult result) {
        this.result = (PickResult) Preconditions3.checkNotNull(result, "result");
    }

    @Override
    public final PickResult provide() {
        return this.result;
    }

    @Override
    public final String toString() {
        return new DebugStringBuilder(SuccessResult.class.getSimpleName()).add(this.result, "result").toString();
    }
}
