/*
 * On each invoke, returns one stream that merges the store's lens-opened, lens-applied and
 * lens-closed streams. All three are read from the store's lazy holders at call time, not when
 * this provider is constructed.
 */
package com.belrorix.camerakit.internal;

public final class CombinedLensesProvider extends LambdaBase implements ValueProvider3 {
    public final ComposedOutputsStore store;

    public CombinedLensesProvider(ComposedOutputsStore composedOutputsStore) {
        super(0);
        this.store = composedOutputsStore;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        Observable2 lensesOpened = (Observable2) this.store.lensesOpened.getValue();
        Object lensAppliedValue = this.store.lensApplied.getValue();
        // Checks the lensApplied value with its getter label before it is cast and merged;
        // lensesClosed is checked the same way below.
        Intrinsics2.checkExpressionValue(lensAppliedValue, "<get-lensApplied>(...)");
        Observable2 lensApplied = (Observable2) lensAppliedValue;
        Object lensesClosedValue = this.store.lensesClosed.getValue();
        Intrinsics2.checkExpressionValue(lensesClosedValue, "<get-lensesClosed>(...)");
        return Observable2.mergeThree(lensesOpened, lensApplied, (Observable2) lensesClosedValue);
    }
}
