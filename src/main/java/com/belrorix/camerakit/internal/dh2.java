/*
 * Returns the supplier's output set as it is, or, when includeBase is set, baseOutputs plus the
 * supplier's outputs.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class dh2 extends LambdaBase implements ValueProvider3 {

    public final OutputsProvider source;

    public dh2(OutputsProvider outputsProvider) {
        super(0);
        this.source = outputsProvider;
    }

    @Override
    public final Object invoke() {
        // outputsSupplier is invoked on every call, so the result is built again each time.
        return this.source.includeBase ? SetUtils.plus(this.source.baseOutputs, (Iterable) this.source.outputsSupplier.invoke()) : (Set) this.source.outputsSupplier.invoke();
    }
}
