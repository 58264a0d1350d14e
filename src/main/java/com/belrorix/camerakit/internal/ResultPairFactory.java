/*
 * Combines two values into a Pair2, keeping first and second in that order.
 */
package com.belrorix.camerakit.internal;

public final class ResultPairFactory implements PairFunction {
    public ResultPairFactory() {
        int state = RuntimeGuard.state;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int state = RuntimeGuard.state;
        // Both arguments pass through Checks.checkNotNull before the pair is built.
        Checks.checkNotNull(first, "");
        Checks.checkNotNull(second, "");
        return new Pair2(first, second);
    }
}
